/*
 * Binds the fragment_home layout, a FrameLayout root whose 26 named descendants become final
 * fields. These include layouts for the online, offline and bottom areas, a circular profile
 * image, a privacy check box and icon, a menu floating action button, three ripple and circle
 * views from the app's Utility package, and seven text views. inflate hands the new root to bind,
 * which checks all 26 ids in a fixed order. bind returns a holder only when every view is found
 * and is of its declared class. A single missing id stops the whole bind with a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.CircleView;
import com.zenberel.driver.Utility.RippleBackground;
import com.zenberel.driver.Utility.RippleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are set once by the private constructor, and instances come only from inflate or bind.
 * Every field therefore points into the tree under rootView.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires; its type
     * narrows View to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout LinearFragmentHomeBottom;

    @NonNull
    public final LinearLayout LinearFragmentHomeOffline;

    @NonNull
    public final LinearLayout LinearFragmentHomeOnline;

    @NonNull
    public final RelativeLayout RelDriverProfile;

    @NonNull
    public final RelativeLayout RelForOnline;

    @NonNull
    public final RelativeLayout RelFragmentHomeBottom;

    @NonNull
    public final RelativeLayout RelTopButton;

    /**
     * This view, RippleView and rippleBackground are classes from com.zenberel.driver.Utility. The
     * layout must declare them with these exact classes, or bind fails with ClassCastException.
     */
    @NonNull
    public final CircleView RippleCircleView;

    /**
     * The field and its type share the name RippleView. Java resolves the type in declarations and
     * the variable in expressions, so both uses below compile, but renaming either one needs care.
     */
    @NonNull
    public final RippleView RippleView;

    @NonNull
    public final CheckBox chkPrivacy;

    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout must use
     * that class for circleImg_home_Profile.
     */
    @NonNull
    public final CircleImageView circleImgHomeProfile;

    @NonNull
    public final FrameLayout frameTopSheet;

    @NonNull
    public final ImageView imgMarker;

    @NonNull
    public final ImageView ivPrivacy;

    @NonNull
    public final ImageView ivProgressUber;

    @NonNull
    public final LinearLayout llDriverDetails;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final FloatingActionButton menu;

    @NonNull
    public final RippleBackground rippleBackground;

    @NonNull
    public final TextView txtFragmentHomeCurrency;

    @NonNull
    public final TextView txtFragmentHomeEarned;

    @NonNull
    public final TextView txtFragmentHomeGo;

    @NonNull
    public final TextView txtFragmentHomeHours;

    @NonNull
    public final TextView txtFragmentHomeRating;

    @NonNull
    public final TextView txtFragmentHomeTotalJob;

    @NonNull
    public final TextView txtFragmentHomeUsername;

    /**
     * Private so that instances are built only after bind has checked all 26 views. The arguments
     * arrive in the same order in which bind looks them up.
     */
    private FragmentHomeBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout LinearFragmentHomeBottom,
            @NonNull LinearLayout LinearFragmentHomeOffline,
            @NonNull LinearLayout LinearFragmentHomeOnline,
            @NonNull RelativeLayout RelDriverProfile, @NonNull RelativeLayout RelForOnline,
            @NonNull RelativeLayout RelFragmentHomeBottom, @NonNull RelativeLayout RelTopButton,
            @NonNull CircleView RippleCircleView, @NonNull RippleView RippleView,
            @NonNull CheckBox chkPrivacy, @NonNull CircleImageView circleImgHomeProfile,
            @NonNull FrameLayout frameTopSheet, @NonNull ImageView imgMarker,
            @NonNull ImageView ivPrivacy, @NonNull ImageView ivProgressUber,
            @NonNull LinearLayout llDriverDetails, @NonNull LinearLayout llPrivacy,
            @NonNull FloatingActionButton menu, @NonNull RippleBackground rippleBackground,
            @NonNull TextView txtFragmentHomeCurrency, @NonNull TextView txtFragmentHomeEarned,
            @NonNull TextView txtFragmentHomeGo, @NonNull TextView txtFragmentHomeHours,
            @NonNull TextView txtFragmentHomeRating, @NonNull TextView txtFragmentHomeTotalJob,
            @NonNull TextView txtFragmentHomeUsername) {
        this.rootView = rootView;
        this.LinearFragmentHomeBottom = LinearFragmentHomeBottom;
        this.LinearFragmentHomeOffline = LinearFragmentHomeOffline;
        this.LinearFragmentHomeOnline = LinearFragmentHomeOnline;
        this.RelDriverProfile = RelDriverProfile;
        this.RelForOnline = RelForOnline;
        this.RelFragmentHomeBottom = RelFragmentHomeBottom;
        this.RelTopButton = RelTopButton;
        this.RippleCircleView = RippleCircleView;
        this.RippleView = RippleView;
        this.chkPrivacy = chkPrivacy;
        this.circleImgHomeProfile = circleImgHomeProfile;
        this.frameTopSheet = frameTopSheet;
        this.imgMarker = imgMarker;
        this.ivPrivacy = ivPrivacy;
        this.ivProgressUber = ivProgressUber;
        this.llDriverDetails = llDriverDetails;
        this.llPrivacy = llPrivacy;
        this.menu = menu;
        this.rippleBackground = rippleBackground;
        this.txtFragmentHomeCurrency = txtFragmentHomeCurrency;
        this.txtFragmentHomeEarned = txtFragmentHomeEarned;
        this.txtFragmentHomeGo = txtFragmentHomeGo;
        this.txtFragmentHomeHours = txtFragmentHomeHours;
        this.txtFragmentHomeRating = txtFragmentHomeRating;
        this.txtFragmentHomeTotalJob = txtFragmentHomeTotalJob;
        this.txtFragmentHomeUsername = txtFragmentHomeUsername;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind received: either the one inflate created or the one
        // the caller passed to bind directly.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so that LayoutInflater returns the layout root
        // itself, which bind then casts to FrameLayout; with true it would return parent instead.
        // When the caller asks to attach, root is added afterwards, so parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the 26 lookups. When a check breaks out, the code after
        // the block therefore reads the id of the missing view.
        int id;
        missingId: {
            id = R.id.Linear_fragment_home_bottom;
            // The generic lookup infers LinearLayout from the variable. A view with this id but of
            // another class throws ClassCastException here instead of reaching the null check.
            LinearLayout LinearFragmentHomeBottom = ViewBindings.findChildViewById(rootView, id);
            if (LinearFragmentHomeBottom == null) {
                break missingId;
            }

            id = R.id.Linear_fragment_home_offline;
            LinearLayout LinearFragmentHomeOffline = ViewBindings.findChildViewById(rootView, id);
            if (LinearFragmentHomeOffline == null) {
                break missingId;
            }

            id = R.id.Linear_fragment_home_online;
            LinearLayout LinearFragmentHomeOnline = ViewBindings.findChildViewById(rootView, id);
            if (LinearFragmentHomeOnline == null) {
                break missingId;
            }

            id = R.id.Rel_Driver_Profile;
            RelativeLayout RelDriverProfile = ViewBindings.findChildViewById(rootView, id);
            if (RelDriverProfile == null) {
                break missingId;
            }

            id = R.id.Rel_for_online;
            RelativeLayout RelForOnline = ViewBindings.findChildViewById(rootView, id);
            if (RelForOnline == null) {
                break missingId;
            }

            id = R.id.Rel_fragment_home_bottom;
            RelativeLayout RelFragmentHomeBottom = ViewBindings.findChildViewById(rootView, id);
            if (RelFragmentHomeBottom == null) {
                break missingId;
            }

            id = R.id.Rel_Top_Button;
            RelativeLayout RelTopButton = ViewBindings.findChildViewById(rootView, id);
            if (RelTopButton == null) {
                break missingId;
            }

            id = R.id.RippleCircleView;
            // The layout entry under R.id.RippleCircleView must be a CircleView for this
            // assignment to succeed. A RippleView placed there would fail the cast despite the
            // id's name.
            CircleView RippleCircleView = ViewBindings.findChildViewById(rootView, id);
            if (RippleCircleView == null) {
                break missingId;
            }

            id = R.id.RippleView;
            RippleView RippleView = ViewBindings.findChildViewById(rootView, id);
            if (RippleView == null) {
                break missingId;
            }

            id = R.id.chkPrivacy;
            CheckBox chkPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (chkPrivacy == null) {
                break missingId;
            }

            id = R.id.circleImg_home_Profile;
            CircleImageView circleImgHomeProfile = ViewBindings.findChildViewById(rootView, id);
            if (circleImgHomeProfile == null) {
                break missingId;
            }

            id = R.id.frame_top_sheet;
            // frame_top_sheet is a FrameLayout nested under the FrameLayout root.
            // findChildViewById searches the descendants of rootView, not rootView itself, so
            // nesting depth below the root does not matter.
            FrameLayout frameTopSheet = ViewBindings.findChildViewById(rootView, id);
            if (frameTopSheet == null) {
                break missingId;
            }

            id = R.id.img_marker;
            ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
            if (imgMarker == null) {
                break missingId;
            }

            id = R.id.ivPrivacy;
            ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacy == null) {
                break missingId;
            }

            id = R.id.ivProgressUber;
            // This progress image id is also used by the find-jobs and history bindings. Each
            // binding searches only its own root, so the shared id causes no clash.
            ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressUber == null) {
                break missingId;
            }

            id = R.id.llDriverDetails;
            LinearLayout llDriverDetails = ViewBindings.findChildViewById(rootView, id);
            if (llDriverDetails == null) {
                break missingId;
            }

            id = R.id.llPrivacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.menu;
            // The menu is typed as the Material library's FloatingActionButton, so a plain
            // ImageButton under R.id.menu would fail the cast.
            FloatingActionButton menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.rippleBackground;
            // If every view up to llPrivacy is found but this one is not, bind stops here with id
            // set to R.id.rippleBackground. The seven text views after it are never looked up.
            RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
            if (rippleBackground == null) {
                break missingId;
            }

            id = R.id.txt_fragment_home_currency;
            // The seven txt_fragment_home views are looked up last. If all earlier views are found
            // but txt_fragment_home_go is absent, the message reads Missing required view with ID:
            // com.zenberel.driver:id/txt_fragment_home_go.
            TextView txtFragmentHomeCurrency = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentHomeCurrency == null) {
                break missingId;
            }

            id = R.id.txt_fragment_home_earned;
            TextView txtFragmentHomeEarned = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentHomeEarned == null) {
                break missingId;
            }

            id = R.id.txt_fragment_home_go;
            TextView txtFragmentHomeGo = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentHomeGo == null) {
                break missingId;
            }

            id = R.id.txt_fragment_home_hours;
            TextView txtFragmentHomeHours = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentHomeHours == null) {
                break missingId;
            }

            id = R.id.txt_fragment_home_rating;
            TextView txtFragmentHomeRating = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentHomeRating == null) {
                break missingId;
            }

            id = R.id.txt_fragment_home_totalJob;
            TextView txtFragmentHomeTotalJob = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentHomeTotalJob == null) {
                break missingId;
            }

            id = R.id.txt_fragment_home_username;
            TextView txtFragmentHomeUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentHomeUsername == null) {
                break missingId;
            }

            // All 26 lookups have passed at this point. The cast assumes the layout root is a
            // FrameLayout; otherwise ClassCastException is thrown here rather than the
            // missing-view exception.
            return new FragmentHomeBinding((FrameLayout) rootView, LinearFragmentHomeBottom,
                    LinearFragmentHomeOffline, LinearFragmentHomeOnline, RelDriverProfile, RelForOnline,
                    RelFragmentHomeBottom, RelTopButton, RippleCircleView, RippleView, chkPrivacy,
                    circleImgHomeProfile, frameTopSheet, imgMarker, ivPrivacy, ivProgressUber,
                    llDriverDetails, llPrivacy, menu, rippleBackground, txtFragmentHomeCurrency,
                    txtFragmentHomeEarned, txtFragmentHomeGo, txtFragmentHomeHours, txtFragmentHomeRating,
                    txtFragmentHomeTotalJob, txtFragmentHomeUsername);
        }
        // getResourceName gives package:type/entry, e.g. com.zenberel.driver:id/menu when the
        // floating action button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object,
        // and inflate passes the exception on unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
