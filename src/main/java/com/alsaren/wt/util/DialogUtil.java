/*
 * Builds and shows the app's modal dialogs and one bottom popup, each from a generated view
 * binding or a layout resource. Each dialog method follows the same sequence: inflate the layout,
 * wrap it in a Dialog styled with R.style.dialog, call setCancelable(false), fill labels from the
 * arguments, wire button clicks, then call show(). Every method except the activity popup returns
 * the Dialog or PopupWindow so the caller can dismiss it later. Results go back only through the
 * nullable callback interfaces declared at the end, and each use checks for null before invoking
 * them. The privacy prompt has two stages: declining in the first dialog opens a second
 * confirmation dialog, and that dialog's answer is forwarded to the same listener.
 */
package com.alsaren.wt.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jjyxns.net.utils.ConvertUtils;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.ScholarshipRuleAdapter;
import com.alsaren.wt.bean.FriendInfoBean;
import com.alsaren.wt.bean.ScholarshipRuleBean;
import com.alsaren.wt.databinding.DialogApplyLogoutBinding;
import com.alsaren.wt.databinding.DialogCommonBinding;
import com.alsaren.wt.databinding.DialogCommonWithTitleBinding;
import com.alsaren.wt.databinding.DialogGiveAwayBinding;
import com.alsaren.wt.databinding.DialogPpwForUserProtrolBinding;
import com.alsaren.wt.databinding.DialogRedemptionSuccessfulBinding;
import com.alsaren.wt.databinding.DialogScholarship1Binding;
import com.alsaren.wt.databinding.DialogScholarship2Binding;
import com.alsaren.wt.databinding.DialogScholarshipRuleBinding;
import com.alsaren.wt.databinding.DialogUserinfoBinding;
import com.alsaren.wt.databinding.PopupBottomDeleteBinding;
import com.alsaren.wt.databinding.PpwForUserProtrolBinding;

public class DialogUtil {

    /**
     * Shows the first-stage privacy prompt. The right button forwards onClickRight directly. The
     * left button opens showProtoSubDialog and relays that dialog's choice to the same listener.
     * This dialog is dismissed only together with a call to a non-null listener, so with a null
     * listener it stays open.
     */
    public static Dialog showProtoDialog(Activity mActivity, OnProtoClickListener onProtoClickListener) {
        DialogPpwForUserProtrolBinding binding = DialogPpwForUserProtrolBinding.inflate(LayoutInflater.from(mActivity));

        final Dialog dialog = new Dialog(mActivity, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        UIUtil.setViewSize(binding.getRoot(), 750, 0);

        // The description string takes the app name as its format argument.
        binding.ppwCenterDescription.setText(mActivity.getString(R.string.protrol_tip_content, mActivity.getString(R.string.app_name)));
        // The attention label's current text, which comes from the layout, is passed through
        // UIUtil.setLiknks. The result is handed to ConvertUtils.stringLinkConvert for that same
        // label, so the label must already hold its layout text when this runs.
        ConvertUtils.stringLinkConvert(binding.ppwCenterAttention, UIUtil.setLiknks(mActivity, binding.ppwCenterAttention.getText().toString()), false);
        binding.ppwCenterItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining does not report at once but opens the second-stage dialog. Whichever
                // choice is made there is forwarded to the caller's listener, and then this outer
                // dialog is dismissed. The sub-dialog closes itself.
                showProtoSubDialog(mActivity, new OnProtoClickListener() {
                    @Override
                    public void onClickLeft() {
                        if (onProtoClickListener != null) {
                            onProtoClickListener.onClickLeft();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onClickRight() {
                        if (onProtoClickListener != null) {
                            onProtoClickListener.onClickRight();
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        binding.ppwCenterItemRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProtoClickListener != null) {
                    onProtoClickListener.onClickRight();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Second-stage prompt opened when the user declines in showProtoDialog; it can also be called
     * on its own. The title, description and both button labels are set in code here. Both buttons
     * report to the listener, if there is one, and then dismiss this dialog.
     */
    public static Dialog showProtoSubDialog(Activity activity, OnProtoClickListener onProtoClickListener) {
        PpwForUserProtrolBinding binding = PpwForUserProtrolBinding.inflate(LayoutInflater.from(activity));

        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        UIUtil.setViewSize(binding.getRoot(), 750, 0);
        binding.ppwCenterTitl.setText(activity.getString(R.string.protrol_title_tip));
        binding.ppwCenterDescription.setText(activity.getApplicationContext().getString(R.string.disagree_protrol_tip, activity.getString(R.string.app_name)));
        binding.ppwCenterItemLeft.setText(activity.getString(R.string.disagree_and_out));
        binding.ppwCenterItemRight.setText(activity.getString(R.string.agree_and_go_on));

        ConvertUtils.stringLinkConvert(binding.ppwCenterAttention, UIUtil.setLiknks(activity, binding.ppwCenterAttention.getText().toString()), false);

        dialog.show();
        binding.ppwCenterItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike in the outer dialog, the dismiss here runs even when the listener is
                // null.
                if (onProtoClickListener != null)
                    onProtoClickListener.onClickLeft();
                dialog.dismiss();
            }
        });
        binding.ppwCenterItemRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProtoClickListener != null)
                    onProtoClickListener.onClickRight();
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 活动弹窗
     */
    public static void showActPop(Context context, final String url, final String action, String title, final OnActionListener2 onActionListener) {
        // An empty or null image URL skips the popup entirely and reports onNo, so the caller
        // still receives exactly one callback.
        if (TextUtils.isEmpty(url)) {
            if (onActionListener != null) {
                onActionListener.onNo();
            }
            return;
        }
        // Uses a plain layout resource instead of a binding, so the image and close views are
        // looked up by id on the dialog after setContentView.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_act_pop);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageFilterView simpleDraweeView = dialog.findViewById(R.id.draw_view_pop);
        final ImageView closeView = dialog.findViewById(R.id.iv_close);

        // The bitmap loads asynchronously and the dialog is shown at the end of this method
        // without waiting for it. The image view is therefore sized and filled only once Glide
        // delivers the bitmap.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null) {
                    float width = resource.getWidth();
                    float height = resource.getHeight();
                    // Keeps the aspect ratio while capping the width at the display width minus
                    // twice getRealSize(context, 25). Example: a 1200×600 bitmap has ratio 2, and
                    // with 1000 available it becomes 1000×500. A 600×300 bitmap under the cap
                    // keeps its own pixel size.
                    float ratio = (width / height);
                    float screenWidth = context.getResources().getDisplayMetrics().widthPixels - com.azhon.appupdate.utils.UIUtil.getRealSize(context, 25.0F) * 2.0F;
                    if (width > screenWidth) {
                        width = screenWidth;
                        height = width / ratio;
                    }
                    com.azhon.appupdate.utils.UIUtil.setViewSize(context, simpleDraweeView, (int) width, (int) height);
                    simpleDraweeView.setImageBitmap(resource);
                }
            }

            // On failure nothing is sized or set, and the dialog stays shown with the image view
            // as the layout defines it.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });

        // One listener serves both views and branches on the id of the clicked view.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.draw_view_pop) {
                    if (onActionListener != null) {
                        // On an image tap the callback runs first, then the dialog is dismissed.
                        // After that, the action string is parsed as a URI and opened with
                        // ACTION_VIEW, so the system picks the handling app.
                        onActionListener.onDialogClick();
                    }
                    dialog.dismiss();
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
                    context.startActivity(intent1);
                } else if (v.getId() == R.id.iv_close) {
                    // On close the dialog is dismissed before the listener is notified, the
                    // reverse of the order used for the image tap.
                    dialog.dismiss();
                    if (onActionListener != null) {
                        onActionListener.onClose();
                    }
                }
            }
        };
        simpleDraweeView.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
        dialog.show();
    }

    /**
     * Shows a full-width strip anchored at the bottom of parentView's window. A type of 2 labels
     * the row for cancelling a collection, 1 labels it for deleting a record, and any other value
     * keeps the layout's text. The popup is set not outside-touchable, and only the delete row
     * dismisses it here, after the callback. In every other case the caller must dismiss the
     * returned PopupWindow.
     */
    public static PopupWindow showRecordDeletePop(Context context, View parentView, int type, OnPopClickListener onPopClickListener) {
        PopupBottomDeleteBinding binding = PopupBottomDeleteBinding.inflate(LayoutInflater.from(context));
        final PopupWindow deletePop = new PopupWindow();
        deletePop.setContentView(binding.getRoot());
        deletePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        deletePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        deletePop.setOutsideTouchable(false);
        if (type == 2) {
            binding.txtDeleteRecord.setText(R.string.cancel_collect);
        } else if (type == 1) {
            binding.txtDeleteRecord.setText(R.string.txt_delete_record);
        }
        deletePop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

        binding.layerDelete.setOnClickListener(view -> {
            if (onPopClickListener != null) {
                onPopClickListener.onClick();
            }
            deletePop.dismiss();
        });
        return deletePop;
    }

    /**
     * give, money, fee and account fill the labels of the same names.
     */
    public static Dialog showGiveAwayConfirmDialog(Context context, String give, String money, String fee, String account, OnDialogClickListener onDialogClickListener) {
        // Sizes and margins for the background, buttons and text rows are applied in code through
        // UIUtil before the four labels are filled. Confirm dismisses the dialog and then calls
        // back. Cancel only dismisses and never reaches the listener.
        DialogGiveAwayBinding binding = DialogGiveAwayBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(binding.getRoot(), 600, 560);
        UIUtil.setViewSize(binding.ivBg, 600, 560);
        UIUtil.setViewSize(binding.ivSureBg, 209, 97);
        UIUtil.setViewSize(binding.txtCancel, 182, 70);
        UIUtil.setViewSize(binding.layerBtn, 0, 97);
        UIUtil.setViewMarginInPx(binding.layerCost, 0, 83, 0, 0);
        UIUtil.setViewMarginInPx(binding.layerConfirmTxt, 0, 24, 0, 0);
        UIUtil.setViewMarginInPx(binding.layerFee, 0, 70, 138, 138);
        UIUtil.setViewMarginInPx(binding.txtSure, 0, 22, 0, 0);

        binding.txtGive.setText(give);
        binding.txtMoney.setText(money);
        binding.txtFee.setText(fee);
        binding.txtAccount.setText(account);

        binding.layerSure.setOnClickListener(view -> {
            dialog.dismiss();
            if (onDialogClickListener != null) {
                onDialogClickListener.onClick();
            }
        });
        binding.txtCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
        return dialog;
    }

    /**
     * Shows the given value. The close icon dismisses silently, while the see button calls back
     * before dismissing.
     */
    public static Dialog showRedemptionSuccessfulDialog(Context context, String value, OnDialogClickListener onDialogClickListener) {
        DialogRedemptionSuccessfulBinding binding = DialogRedemptionSuccessfulBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        binding.tvValue.setText(value);

        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.ivSee.setOnClickListener(view -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onClick();
            }
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * Two-button confirmation with a close icon. Only the right button reports, and it dismisses
     * the dialog before the callback. The left button and the close icon both dismiss without
     * notifying anyone.
     */
    public static Dialog showCommonDialog(Context context, String content, OnDialogClickListener listener) {
        final DialogCommonBinding binding = DialogCommonBinding.inflate(LayoutInflater.from(context));

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(binding.getRoot(), 580, 0);
        binding.tvContent.setText(content);

        binding.tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null)
                listener.onClick();
        });
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvLeft.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Behaves the same as showCommonDialog, with an extra title label filled from the title
     * argument.
     */
    public static Dialog showCommonTitleDialog(Context context, String title, String content, OnDialogClickListener listener) {
        final DialogCommonWithTitleBinding binding = DialogCommonWithTitleBinding.inflate(LayoutInflater.from(context));

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(binding.getRoot(), 580, 0);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);

        binding.tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null)
                listener.onClick();
        });
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvLeft.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * A touch outside closes this dialog. The see button only invokes the callback and does not
     * dismiss, so the caller must close the dialog through the returned Dialog.
     */
    public static Dialog showScholarshipDialog1(Context context, String value, String content, OnDialogClickListener onDialogClickListener) {
        DialogScholarship1Binding binding = DialogScholarship1Binding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        binding.tvValue.setText(value);
        binding.tvContent.setText(content);
        binding.ivSee.setOnClickListener(view -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same flow as showScholarshipDialog1, but inflates the second scholarship layout.
     */
    public static Dialog showScholarshipDialog2(Context context, String value, String content, OnDialogClickListener onDialogClickListener) {
        DialogScholarship2Binding binding = DialogScholarship2Binding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        binding.tvValue.setText(value);
        binding.tvContent.setText(content);
        binding.ivSee.setOnClickListener(view -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Only the logout button reports, and it dismisses the dialog first. The content comes from a
     * fixed string resource. A touch outside closes the dialog without any callback.
     */
    public static Dialog showApplyLogOutDialog(Context context, OnDialogClickListener listener) {
        DialogApplyLogoutBinding binding = DialogApplyLogoutBinding.inflate(LayoutInflater.from(context));

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        UIUtil.setViewSize(binding.getRoot(), 580, 0);
        binding.tvContent.setText(R.string.setting_apply_logout_content);
        binding.tvLogout.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null)
                listener.onClick();
        });
        dialog.show();
        return dialog;
    }

    /**
     * 查看好友资料
     */
    public static Dialog showUserInfoDialog(Context context, FriendInfoBean bean) {
        // Fills a read-only profile from bean, which must not be null. An auth value of 1 selects
        // the verified label and any other value selects unverified. An online value of 1 picks
        // the bg_oval_2bc status drawable and anything else picks bg_oval_999. The count is
        // converted to a string and formatted into element_people. With cancelling and outside
        // touch both off, the close icon is the only control that dismisses it.
        DialogUserinfoBinding binding = DialogUserinfoBinding.inflate(LayoutInflater.from(context));

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Glide.with(context).load(bean.getAvatar()).into(binding.ivAvatar);
        binding.tvName.setText(bean.getName());
        binding.tvAuth.setText(context.getString(bean.getAuth() == 1 ? R.string.verified : R.string.unverified));
        binding.tvCount.setText(context.getString(R.string.element_people, String.valueOf(bean.getCount())));
        binding.tvCredit.setText(bean.getCredit());
        binding.tvHours.setText(bean.getHours());
        binding.viewStatus.setBackgroundResource(bean.getOnline() == 1 ? R.drawable.bg_oval_2bc : R.drawable.bg_oval_999);

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * 奖学金规则
     */
    public static Dialog showScholarshipRule(Context context, ScholarshipRuleBean bean) {
        // Requires a non-null bean. Its title and first content line fill the two top labels. The
        // three column headers come from string resources, set in bold on the default typeface.
        // Each entry of getRate_lists becomes a row through ScholarshipRuleAdapter in a vertical
        // list.
        DialogScholarshipRuleBinding binding = DialogScholarshipRuleBinding.inflate(LayoutInflater.from(context));

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(binding.getRoot(), 700, 0);
        binding.tvText1.setText(bean.getTitle());
        binding.tvText2.setText(bean.getCon1());
        binding.layoutTitle.text1.setText(context.getString(R.string.scholarship_dialog_text1));
        binding.layoutTitle.text2.setText(context.getString(R.string.scholarship_dialog_text2));
        binding.layoutTitle.text3.setText(context.getString(R.string.scholarship_dialog_text3));
        binding.layoutTitle.text1.setTypeface(null, Typeface.BOLD);
        binding.layoutTitle.text2.setTypeface(null, Typeface.BOLD);
        binding.layoutTitle.text3.setTypeface(null, Typeface.BOLD);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(new ScholarshipRuleAdapter(context, bean.getRate_lists()));

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Single-action callback used by showRecordDeletePop when the delete row is tapped.
     */
    public interface OnPopClickListener {
        void onClick();
    }

    /**
     * Single-action callback shared by most dialogs here; it fires only for the affirmative
     * button, never for close or cancel.
     */
    public interface OnDialogClickListener {
        void onClick();
    }

    /**
     * Two-choice callback for the privacy prompts. onClickLeft fires only from the second-stage
     * dialog's left button, while onClickRight fires from the right button of either dialog.
     */
    public interface OnProtoClickListener {
        void onClickLeft();

        void onClickRight();
    }

    /**
     * Outcomes of showActPop: onDialogClick when the image is tapped, onClose for the close icon,
     * and onNo when no image URL was given and nothing was shown.
     */
    public interface OnActionListener2 {
        void onDialogClick();

        void onClose();

        void onNo();
    }
}
