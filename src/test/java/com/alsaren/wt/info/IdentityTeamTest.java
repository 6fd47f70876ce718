/*
 * Exercises the mine tab's identity check, student credit card, invitations and team, driving
 * screens as the user does and checking backend state through `server`. Tests launch a screen,
 * wait for its reply, tap, then use launched or nextStarted to see what was started. QR codes are
 * checked by reading them back: qrText turns a view, a saved file or a bitmap into pixels and
 * decodes them with ZXing, then compares the text with links built from server.url(). Native
 * graphics mode makes pictures really drawn and decodable.
 */
package com.alsaren.wt.info;

import static com.alsaren.wt.info.ProfileTest.mineTab;
import static com.alsaren.wt.info.ProfileTest.toastOf;
import static com.alsaren.wt.info.ProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static java.util.Arrays.asList;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.eq.CertificationActivity;
import com.alsaren.wt.ui.eq.MySSCActivity;
import com.alsaren.wt.ui.eq.SSCPassActivity;
import com.alsaren.wt.ui.eq.SSCertificationActivity;
import com.alsaren.wt.ui.invite.InvitationCardActivity;
import com.alsaren.wt.ui.invite.InviteFriendActivity;
import com.alsaren.wt.ui.main.TeamActivity;
import com.alsaren.wt.ui.team.FriendDetailActivity;
import com.alsaren.wt.util.SystemUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Identity check and student credit card, invitations, and the team, from the mine tab. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // saving to the album decodes the picture
public class IdentityTeamTest extends AppTestSupport {

    /** The seeded friends of the seeded user (seed.json): one verified, one with little study. */
    private static final String VERIFIED_FRIEND = "13900139001";
    /**
     * Has studied 1 of the 10 hours the check needs.
     */
    private static final String NEW_FRIEND = "13900139002";

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Text of the first item of the clipboard's primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text of the QR code in the picture, read as a phone's scanner would, or null. */
    private static String qrText(Bitmap picture) {
        int margin = 40;
        // A 40-pixel margin on each side, filled white, gives the reader the blank border it needs
        // around the code, even when the picture is cropped to the code's edges.
        Bitmap page = Bitmap.createBitmap(picture.getWidth() + 2 * margin, picture.getHeight() + 2 * margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(picture, margin, margin, null);
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        // The reader works on black and white: the pixels become luminance and HybridBinarizer
        // thresholds them.
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(page.getWidth(), page.getHeight(), pixels)));
        try {
            return new QRCodeReader().decode(bits).getText();
        } catch (ReaderException e) {
            // No code found in the picture gives null, so a failed read shows up as a mismatch in
            // assertEquals.
            return null;
        }
    }

    /** The QR code's text in the picture file. */
    private static String qrText(File picture) throws IOException {
        byte[] bytes = Files.readAllBytes(picture.toPath());
        // Decodes the saved bytes into a bitmap, then reads it as a drawn picture.
        return qrText(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** The QR code's text as the view shows it. */
    private static String qrText(View view) {
        // Draws the view into a bitmap with SystemUtil, the way the app captures views.
        return qrText(SystemUtil.getCacheBitmapFromView(view));
    }

    @Test
    public void realNameCheckMakesTheStudentCreditCard() throws InterruptedException {
        View mine = mineTab(PHONE);
        mine.findViewById(R.id.layout_xjk).performClick();
        SSCertificationActivity ssc = launched(SSCertificationActivity.class);
        // The seeded user has studied enough, so the check can go on.
        waitFor(() -> texts(ssc.getWindow().getDecorView()).contains("已学10.00小时，还需0.00小时"));
        ssc.findViewById(R.id.tv_go).performClick();
        Thread.sleep(300);
        ssc.findViewById(R.id.tv_go).performClick(); // a double tap opens one screen
        CertificationActivity cert = launched(CertificationActivity.class);
        // The second tap, 300 ms after the first, starts no second screen.
        assertNull(nextStarted());
        type(cert, R.id.et_name, "张明");
        // The id ends in a lowercase x.
        type(cert, R.id.et_id, "11010519990307002x");
        cert.findViewById(R.id.tv_go).performClick();

        waitFor(cert::isFinishing);
        SSCPassActivity pass = launched(SSCPassActivity.class);
        // The pass shows the name, and the id with its x in capitals.
        assertTrue(texts(pass.getWindow().getDecorView()).containsAll(asList("张明", "11010519990307002X")));
        State.User user = server.state().userByPhone(PHONE);
        // Passing sets isAttestation to 2 in the backend.
        assertEquals(2, user.isAttestation);
        // The certification screen before it closes as well.
        assertTrue(ssc.isFinishing());
        // The mine tab then shows the verified status and the new card number.
        waitFor(() -> texts(mine).containsAll(asList("已认证", user.creditCardNo)));
    }

    @Test
    public void certificationChecksStudyTimeNameAndId() throws InterruptedException {
        View mine = mineTab(NEW_FRIEND);
        mine.findViewById(R.id.layout_students_auth).performClick();
        SSCertificationActivity ssc = launched(SSCertificationActivity.class);
        waitFor(() -> texts(ssc.getWindow().getDecorView()).contains("已学1.00小时，还需9.00小时"));
        // With study short, the button only toasts the hours left and starts nothing.
        assertEquals("[学时不足：已学1.00小时，还需9.00小时]", toastOf(ssc.findViewById(R.id.tv_go)));
        assertNull(nextStarted());

        // Hours are counted in seconds: 36000 seconds is the 10.00 hours the check needs.
        server.state().userByPhone(NEW_FRIEND).hours = 36000; // has studied the rest
        mine.findViewById(R.id.layout_students_auth).performClick();
        SSCertificationActivity again = launched(SSCertificationActivity.class);
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("已学10.00小时，还需0.00小时"));
        again.findViewById(R.id.tv_go).performClick();
        CertificationActivity cert = launched(CertificationActivity.class);
        // An empty name stops the check before the id is looked at.
        assertEquals("[请输入真实姓名]", toastOf(cert.findViewById(R.id.tv_go)));
        type(cert, R.id.et_name, "王同学");
        Thread.sleep(1500); // the time the name takes to type: the button takes one tap a second
        assertEquals("[请输入身份证号]", toastOf(cert.findViewById(R.id.tv_go)));
        EditText id = cert.findViewById(R.id.et_id);
        id.setText("1101a");
        // A letter other than x in the id is refused: "1101a" leaves the field empty.
        assertEquals("", id.getText().toString());
        id.setText("1101051999030700251");
        // A 19-digit id is cut to its first 18 digits.
        assertEquals("110105199903070025", id.getText().toString());
    }

    @Test
    public void verifiedUserSeesTheStudentCreditCard() {
        mineTab(VERIFIED_FRIEND).findViewById(R.id.layout_xjk).performClick();
        MySSCActivity card = launched(MySSCActivity.class);
        State.User user = server.state().userByPhone(VERIFIED_FRIEND);
        waitFor(() -> texts(card.getWindow().getDecorView()).contains(user.creditCardNo));
        // The card shows the real name, the id with its middle masked, and the student number.
        assertTrue(texts(card.getWindow().getDecorView()).containsAll(asList("李明", "1101**********0018", "学号：" + user.studentNo)));
        // The card's QR code links to the card page with the card number.
        assertEquals(server.url() + "files/ssc.html?no=" + user.creditCardNo, qrText(card.findViewById(R.id.iv_code)));
    }

    @Test
    public void invitedFriendShowsAmongTheInvitersFriends() {
        State.User user = server.state().userByPhone(NEW_FRIEND);
        mineTab(NEW_FRIEND).findViewById(R.id.layout_invite).performClick();
        InviteFriendActivity invite = launched(InviteFriendActivity.class);
        // The new user has invited nobody yet.
        waitFor(() -> texts(invite.getWindow().getDecorView()).contains("王同学，你已邀请0位好友"));
        assertEquals("[复制成功]", toastOf(invite.findViewById(R.id.tv_copy)));
        // Copying puts the user's own invite code on the clipboard.
        assertEquals(user.code, clipboard());
        // registered with the copied code (registering itself is tested in LoginTest)
        State.User friend = server.state().addUser("13600136009", "abc123", server.state().userByCode(clipboard()).id);

        invite.findViewById(R.id.tv_right).performClick();
        FriendDetailActivity detail = launched(FriendDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains(friend.name));
        // The friend registered with that code shows in the inviter's friend list, by name and
        // phone.
        assertTrue(texts(detail.getWindow().getDecorView()).contains(friend.phone));
    }

    @Test
    public void invitationCardIsSharedAndSaved() throws IOException {
        mineTab(PHONE).findViewById(R.id.layout_invite).performClick();
        InviteFriendActivity invite = launched(InviteFriendActivity.class);
        waitFor(() -> texts(invite.getWindow().getDecorView()).contains("WT8888"));
        invite.findViewById(R.id.tv_invite).performClick();
        InvitationCardActivity card = launched(InvitationCardActivity.class);
        View root = card.getWindow().getDecorView();
        // The seeded user has invited two friends.
        waitFor(() -> texts(root).contains("演示学员，你已邀请2位好友"));
        String link = server.url() + "files/invite.html?code=WT8888";
        // The card's QR code links to the invite page with the user's code.
        assertEquals(link, qrText(card.findViewById(R.id.iv_code1)));

        assertEquals("[请先安装微信]", toastOf(card.findViewById(R.id.layout_wechat)));
        // Without the messaging package the screen checks for, sharing only toasts and starts
        // nothing.
        assertNull(nextStarted());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package with that name is enough for the share to go ahead.
        shadowOf(card.getPackageManager()).installPackage(wechat);
        assertEquals("[分享成功]", toastOf(card.findViewById(R.id.layout_pyq)));
        // Sharing starts a chooser wrapping the send intent.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent's text is a file URI of the card picture, whose QR code holds the same
        // link.
        assertEquals(link, qrText(new File(Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT)).getPath())));

        assertEquals("[保存成功]", toastOf(card.findViewById(R.id.layout_download)));
        File[] saved = card.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Saving writes exactly one picture into the app's external pictures folder.
        assertEquals(1, saved.length);
        assertEquals(link, qrText(saved[0]));
        card.findViewById(R.id.layout_copy).performClick();
        // Copying places the invite link itself on the clipboard.
        assertEquals(link, clipboard());
    }

    @Test
    public void teamShowsFriendsAndTheirCards() {
        State.User li = server.state().userByPhone(VERIFIED_FRIEND);
        li.sessionStart = server.state().now(); // 李同学 is studying: online
        // A session started now and not yet settled makes this friend count as online.
        li.sessionSettled = false;
        mineTab(PHONE).findViewById(R.id.layout_team).performClick();
        TeamActivity team = launched(TeamActivity.class);
        View root = team.getWindow().getDecorView();
        // One of the two friends is online.
        waitFor(() -> texts(root).containsAll(asList("在线1人 / 共2人", "43.80")));
        assertTrue(texts(root).containsAll(asList("0.10", "李同学", "在线", "王同学", "离线")));
        RecyclerView list = team.findViewById(R.id.list_friend);
        list.getChildAt(0).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Tapping the first row opens a dialog with that friend's details.
        assertTrue(texts(dialog).containsAll(asList("李同学", "已认证", "0人", "35.20", "4.00")));

        team.findViewById(R.id.tv_see_all).performClick();
        FriendDetailActivity detail = launched(FriendDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains(VERIFIED_FRIEND));
        RecyclerView rows = detail.findViewById(R.id.list_detail);
        TextView phone = rows.getChildAt(0).findViewById(R.id.tv_phone);
        phone.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping a phone number opens the dialer with that number as a tel: URI.
        assertEquals("tel:" + phone.getText(), dial.getDataString());
    }
}
