/*
 * Navigator registered under "fixFragment" that switches destinations by hiding and showing
 * fragments instead of replacing them. navigate looks for a fragment tagged with the destination's
 * class name and reuses it if found. In one transaction it hides every fragment and then shows the
 * target. Back-stack bookkeeping uses the superclass's private deque of destination ids, read
 * through reflection. Entries are pushed onto that deque, and FragmentManager back-stack entries
 * are named "index-destId" so that later pops match them.
 */
package com.alsaren.wt.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Map;

@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {

    private final Context mContext;
    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private final String TAG = "ReLoadFragmentNavictor";

    public FixFragmentNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
        mContext = context;
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Committing after the state is saved would throw, so the call is dropped, and null tells
        // the caller that no destination was added.
        if (mFragmentManager.isStateSaved()) {
            Log.i(TAG,
                    "Ignoring navigate() call: FragmentManager has already"
                            + " saved its state");
            return null;
        }
        String className = destination.getClassName();
        // A class name starting with '.' is relative to the app package. For example,
        // ".ui.HomeFragment" becomes the package name followed by ".ui.HomeFragment".
        if (className.charAt(0) == '.') {
            className = mContext.getPackageName() + className;
        }
        // The full class name also serves as the fragment tag, so at most one instance per class
        // is kept and reused across navigations.
        final Fragment frag = mFragmentManager.findFragmentByTag(className);
        Fragment destinationFragment;
        if (frag != null) {
            destinationFragment = frag;
        } else {
            destinationFragment = instantiateFragment(mContext, mFragmentManager,
                    className, args);
        }
        // The arguments are replaced on every navigation, including on a reused fragment.
        destinationFragment.setArguments(args);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // A value of -1 means that animation was not set. If any of the four is set, the unset
        // ones become 0 so setCustomAnimations receives valid values. For example, setting only
        // enter gives (enter, 0, 0, 0).
        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
        //隐藏所有Fragment，确保Fragment的切换互不影响
        for (Fragment fragment : mFragmentManager.getFragments()) {
            ft.hide(fragment);
        }
        // A fragment is added only on its first use; a reused one is already in the container. The
        // show call comes after the hide loop, and transaction operations run in order, so the
        // target ends up visible.
        if(!destinationFragment.isAdded())
            ft.add(mContainerId, destinationFragment, className);
        ft.show(destinationFragment);
        ft.setPrimaryNavigationFragment(destinationFragment);
        final @IdRes int destId =  destination.getId();
        boolean initialNavigation = false;

        // 通过反射取得父类的回退栈
        Field mBackStack;
        ArrayDeque<Integer> mBackStackStack;
        try {
            // Depends on FragmentNavigator declaring a private field named mBackStack that holds
            // destination ids. If the lookup fails, the transaction built so far is never
            // committed and null is returned.
            mBackStack = FragmentNavigator.class.getDeclaredField("mBackStack");
            mBackStack.setAccessible(true);
            mBackStackStack = (ArrayDeque<Integer>) mBackStack.get(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (!mBackStackStack.isEmpty()) {
            boolean isSingleTopReplacement = navOptions != null && !initialNavigation
                    && navOptions.shouldLaunchSingleTop() &&
                    mBackStackStack.peekLast() == destId;
            if (isSingleTopReplacement) {//如果当前要处理的Fragment已经在栈顶
                // Example: with the deque at [10, 20], a singleTop navigation to 20 pops entry
                // "2-20" inclusively and adds the new one under the same name, "2-20". The id
                // deque stays unchanged. With a single entry, nothing is pushed to the
                // FragmentManager back stack.
                if (mBackStackStack.size() > 1) {
                    mFragmentManager.popBackStack(
                            generateBackStackName(mBackStackStack.size(), mBackStackStack.peekLast()),
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                    );
                    ft.addToBackStack(generateBackStackName(mBackStackStack.size(), destId));
                }
            } else {
                // Example: with the deque at [10], navigating to 30 names the entry "2-30", and 30
                // is pushed onto the deque after the commit.
                ft.addToBackStack(generateBackStackName(mBackStackStack.size() + 1, destId));
                initialNavigation = true;
            }
        } else {
            // The first destination gets no FragmentManager back-stack entry; it is only recorded
            // in the deque.
            initialNavigation = true;
        }
        if (navigatorExtras instanceof Extras) {
            Extras extras = (Extras) navigatorExtras;
            for (Map.Entry<View, String> sharedElement : extras.getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        ft.setReorderingAllowed(true);
        ft.commit();
        // The commit succeeded, update our view of the world
        if (initialNavigation) {
            // Returning the destination signals that a new back-stack entry was made, while a
            // single-top replacement returns null so the caller adds none.
            mBackStackStack.add(destId);
            return destination;
        } else {
            return null;
        }
    }

    /**
     * addToBackStack and popBackStack must build identical names from this, for example index 3
     * and id 42 give "3-42".
     */
    private String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex + "-" + destId;
    }
}
