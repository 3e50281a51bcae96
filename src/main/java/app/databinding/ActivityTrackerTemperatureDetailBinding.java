package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.bptracking.diabetestracker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to every view with an id in R.layout.activity_tracker_temperature_detail,
 * each resolved once in bind. Instances exist only when every lookup succeeded, so no field is
 * ever null after construction.
 */
public final class ActivityTrackerTemperatureDetailBinding implements ViewBinding {
    @NonNull
    public final ImageView agreeImage;
    @NonNull
    public final View banner;
    @NonNull
    public final CardView btnBack;
    @NonNull
    public final TextView btnDeleteTrackerBS;
    @NonNull
    public final TextView btnEditTrackerBS;
    @NonNull
    public final CardView cvHistory;
    @NonNull
    public final EditText etBloodSugarInput;
    @NonNull
    public final EditText etTakeNote;
    @NonNull
    public final ImageView imgMoreInfoBs;
    @NonNull
    public final ImageView imgNote;
    @NonNull
    public final ImageView imgPointRangeLow;
    @NonNull
    public final ImageView imgPointRangeNormal;
    @NonNull
    public final ImageView imgPointRangePreDiabetes;
    @NonNull
    public final ImageView imgSelectRange;
    @NonNull
    public final ImageView imgSelectRangeNormal;
    @NonNull
    public final ImageView imgSelectRangePreDiabetes;
    @NonNull
    public final ConstraintLayout layoutDate;
    @NonNull
    public final LinearLayout layoutDateTime;
    @NonNull
    public final ConstraintLayout layoutInputBo;
    @NonNull
    public final ConstraintLayout layoutTakeNote;
    @NonNull
    public final ConstraintLayout layoutTargetRangeBs;
    @NonNull
    public final ConstraintLayout layoutTime;
    @NonNull
    public final RelativeLayout rlBanner;
    /**
     * Kept private and exposed only through getRoot. It is the very view that was passed to bind,
     * not a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateTitle;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvNoteTitle;
    @NonNull
    public final TextView tvRangeLow;
    @NonNull
    public final TextView tvRangeLowValue;
    @NonNull
    public final TextView tvRangeNormal;
    @NonNull
    public final TextView tvRangeNormalValue;
    @NonNull
    public final TextView tvRangePreDiabetes;
    @NonNull
    public final TextView tvRangePreDiabetesValue;
    @NonNull
    public final TextView tvTargetRange;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final View viewDivide;

    /**
     * Private, so only bind creates instances. The parameters are positional and many share a
     * type, so swapping two of the same type still compiles but binds the wrong view. Their order
     * must match the argument list in bind exactly.
     */
    private ActivityTrackerTemperatureDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CardView cardView2, @NonNull EditText editText, @NonNull EditText editText2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.agreeImage = imageView;
        this.banner = view;
        this.btnBack = cardView;
        this.btnDeleteTrackerBS = textView;
        this.btnEditTrackerBS = textView2;
        this.cvHistory = cardView2;
        this.etBloodSugarInput = editText;
        this.etTakeNote = editText2;
        this.imgMoreInfoBs = imageView2;
        this.imgNote = imageView3;
        this.imgPointRangeLow = imageView4;
        this.imgPointRangeNormal = imageView5;
        this.imgPointRangePreDiabetes = imageView6;
        this.imgSelectRange = imageView7;
        this.imgSelectRangeNormal = imageView8;
        this.imgSelectRangePreDiabetes = imageView9;
        this.layoutDate = constraintLayout2;
        this.layoutDateTime = linearLayout;
        this.layoutInputBo = constraintLayout3;
        this.layoutTakeNote = constraintLayout4;
        this.layoutTargetRangeBs = constraintLayout5;
        this.layoutTime = constraintLayout6;
        this.rlBanner = relativeLayout;
        this.tvDate = textView3;
        this.tvDateTitle = textView4;
        this.tvHeader = textView5;
        this.tvNoteTitle = textView6;
        this.tvRangeLow = textView7;
        this.tvRangeLowValue = textView8;
        this.tvRangeNormal = textView9;
        this.tvRangeNormalValue = textView10;
        this.tvRangePreDiabetes = textView11;
        this.tvRangePreDiabetesValue = textView12;
        this.tvTargetRange = textView13;
        this.tvTime = textView14;
        this.tvTimeTitle = textView15;
        this.viewDivide = view2;
    }

    /**
     * Looks up each required child by id in a fixed order and stops at the first one that is
     * absent. Nothing is ever returned partially bound: either every view is found or it throws.
     * The passed view must itself be a ConstraintLayout.
     */
    @NonNull
    public static ActivityTrackerTemperatureDetailBinding bind(@NonNull View view) {
        // id is assigned before each lookup, not after, because the throw at the end reads it.
        // Moving an assignment below its lookup would make the error name the previous view.
        int id = R.id.agree_image;
        // Each cast trusts the layout. If a view with this id exists but has another class, this
        // line throws ClassCastException instead of the missing-view error.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        // Declared outside the condition so that the assignment inside the if can set it and the
        // constructor call can still use it.
        View banner;
        // The banner lookup and its id assignment sit inside the condition. Because &&
        // short-circuits, when agree_image is missing the banner is never looked up and id still
        // names agree_image.
        if (imageView != null && (banner = ViewBindings.findChildViewById(view, (id = R.id.banner))) != null) {
            id = R.id.btn_back;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView != null) {
                id = R.id.btnDeleteTrackerBS;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.btnEditTrackerBS;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.cv_history;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, id);
                        if (cardView2 != null) {
                            id = R.id.et_blood_sugar_input;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                            if (editText != null) {
                                id = R.id.et_take_note;
                                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, id);
                                if (editText2 != null) {
                                    id = R.id.img_more_info_bs;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView2 != null) {
                                        id = R.id.img_note;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView3 != null) {
                                            id = R.id.img_point_range_low;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView4 != null) {
                                                id = R.id.img_point_range_normal;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView5 != null) {
                                                    id = R.id.img_point_range_pre_diabetes;
                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView6 != null) {
                                                        id = R.id.img_select_range;
                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imageView7 != null) {
                                                            id = R.id.img_select_range_normal;
                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imageView8 != null) {
                                                                id = R.id.img_select_range_pre_diabetes;
                                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView9 != null) {
                                                                    id = R.id.layout_date;
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (constraintLayout != null) {
                                                                        id = R.id.layout_date_time;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (linearLayout != null) {
                                                                            id = R.id.layout_input_bo;
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (constraintLayout2 != null) {
                                                                                id = R.id.layout_take_note;
                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (constraintLayout3 != null) {
                                                                                    id = R.id.layout_target_range_bs;
                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (constraintLayout4 != null) {
                                                                                        id = R.id.layout_time;
                                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (constraintLayout5 != null) {
                                                                                            id = R.id.rl_banner;
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (relativeLayout != null) {
                                                                                                id = R.id.tv_date;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView3 != null) {
                                                                                                    id = R.id.tv_date_title;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView4 != null) {
                                                                                                        id = R.id.tv_header;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (textView5 != null) {
                                                                                                            id = R.id.tv_note_title;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (textView6 != null) {
                                                                                                                id = R.id.tv_range_low;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (textView7 != null) {
                                                                                                                    id = R.id.tv_range_low_value;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textView8 != null) {
                                                                                                                        id = R.id.tv_range_normal;
                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textView9 != null) {
                                                                                                                            id = R.id.tv_range_normal_value;
                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (textView10 != null) {
                                                                                                                                id = R.id.tv_range_pre_diabetes;
                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    id = R.id.tv_range_pre_diabetes_value;
                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        id = R.id.tv_target_range;
                                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (textView13 != null) {
                                                                                                                                            id = R.id.tv_time;
                                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (textView14 != null) {
                                                                                                                                                id = R.id.tv_time_title;
                                                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (textView15 != null) {
                                                                                                                                                    id = R.id.view_divide;
                                                                                                                                                    // Stays a plain View with no cast, so any view class
                                                                                                                                                    // carrying this id is accepted.
                                                                                                                                                    View viewDivide = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (viewDivide != null) {
                                                                                                                                                        // The root is cast, not searched for. A root of any
                                                                                                                                                        // other type throws ClassCastException here even
                                                                                                                                                        // after every child was found.
                                                                                                                                                        return new ActivityTrackerTemperatureDetailBinding((ConstraintLayout) view, imageView, banner, cardView, textView, textView2, cardView2, editText, editText2, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, constraintLayout, linearLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, relativeLayout, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, viewDivide);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id still holds the id of that lookup.
        // getResourceName turns the numeric id into its resource name for the message, and it
        // throws Resources.NotFoundException if the id is not in the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityTrackerTemperatureDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the layout_ attributes on the root are not turned into LayoutParams,
        // so whichever container later receives the root supplies its own.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTrackerTemperatureDetailBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated without attaching, so inflate returns the layout's own root,
        // which bind needs. Attaching at this point would return viewGroup instead. viewGroup is
        // still passed so that the root gets LayoutParams suited to it.
        View inflate = layoutInflater.inflate(R.layout.activity_tracker_temperature_detail, viewGroup, false);
        // Attaching happens before binding, but bind searches only inside the inflated root, so
        // the order does not change which views it finds.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
