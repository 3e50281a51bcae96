/*
 * Gives typed, final access to the child views of one layout so callers need no repeated lookups.
 * inflate builds the hierarchy from the layout resource and hands its root to bind. bind looks up
 * every required child by resource ID in a fixed order, and it either returns a binding that holds
 * all of them or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, because bind casts it to that type and getRoot returns it as that type. The
 * private constructor sets each field once, and no field changes after that.
 */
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

public final class ActivityTrackerTemperatureDetailBinding implements ViewBinding {
    /**
     * Bound from R.id.agree_image, the first ID that bind looks up; the fields and the lookups
     * follow the same alphabetical order.
     */
    @NonNull
    public final ImageView agreeImage;
    /**
     * Bound from R.id.banner and typed only as View, so callers get only View methods unless they
     * cast.
     */
    @NonNull
    public final View banner;
    /**
     * Bound from R.id.btn_back as a CardView.
     */
    @NonNull
    public final CardView btnBack;
    /**
     * Bound from R.id.btnDeleteTrackerBS, one of the IDs whose field name matches it exactly.
     */
    @NonNull
    public final TextView btnDeleteTrackerBS;
    /**
     * Bound from R.id.btnEditTrackerBS; like the delete field, it is typed as a TextView.
     */
    @NonNull
    public final TextView btnEditTrackerBS;
    /**
     * Bound from R.id.cv_history as a CardView.
     */
    @NonNull
    public final CardView cvHistory;
    /**
     * Bound from R.id.et_blood_sugar_input; it is an EditText, so callers can read and change its
     * text.
     */
    @NonNull
    public final EditText etBloodSugarInput;
    /**
     * Bound from R.id.et_take_note, the second EditText in this binding.
     */
    @NonNull
    public final EditText etTakeNote;
    /**
     * Bound from R.id.img_more_info_bs.
     */
    @NonNull
    public final ImageView imgMoreInfoBs;
    /**
     * Bound from R.id.img_note.
     */
    @NonNull
    public final ImageView imgNote;
    /**
     * Bound from R.id.img_point_range_low, the first of three point-range images looked up in a
     * row.
     */
    @NonNull
    public final ImageView imgPointRangeLow;
    @NonNull
    public final ImageView imgPointRangeNormal;
    @NonNull
    public final ImageView imgPointRangePreDiabetes;
    /**
     * Bound from R.id.img_select_range, the first of three select-range images looked up in a row.
     */
    @NonNull
    public final ImageView imgSelectRange;
    @NonNull
    public final ImageView imgSelectRangeNormal;
    @NonNull
    public final ImageView imgSelectRangePreDiabetes;
    /**
     * Bound from R.id.layout_date as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layoutDate;
    /**
     * Bound from R.id.layout_date_time; it is the only LinearLayout here.
     */
    @NonNull
    public final LinearLayout layoutDateTime;
    /**
     * Bound from R.id.layout_input_bo.
     */
    @NonNull
    public final ConstraintLayout layoutInputBo;
    /**
     * Bound from R.id.layout_take_note.
     */
    @NonNull
    public final ConstraintLayout layoutTakeNote;
    /**
     * Bound from R.id.layout_target_range_bs.
     */
    @NonNull
    public final ConstraintLayout layoutTargetRangeBs;
    /**
     * Bound from R.id.layout_time.
     */
    @NonNull
    public final ConstraintLayout layoutTime;
    /**
     * Bound from R.id.rl_banner; it is the only RelativeLayout here.
     */
    @NonNull
    public final RelativeLayout rlBanner;
    /**
     * Not looked up by ID: it is the view passed to bind, cast to ConstraintLayout, and it is
     * exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Bound from R.id.tv_date; the TextView fields from here down to tvTimeTitle are looked up in
     * this same order.
     */
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateTitle;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvNoteTitle;
    /**
     * Bound from R.id.tv_range_low; each range label has a matching value field bound from the
     * same ID with a _value suffix.
     */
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
    /**
     * Bound from R.id.tv_target_range.
     */
    @NonNull
    public final TextView tvTargetRange;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTitle;
    /**
     * Bound from R.id.view_divide, the last lookup in bind, and typed as plain View.
     */
    @NonNull
    public final View viewDivide;

    /**
     * Private so that instances come only from bind, which has already null-checked each argument.
     * The argument order must match the call at the end of bind exactly, because many parameters
     * share a type and a swapped pair would still compile while binding the wrong views.
     */
    private ActivityTrackerTemperatureDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView agreeImage, @NonNull View banner, @NonNull CardView btnBack, @NonNull TextView btnDeleteTrackerBS, @NonNull TextView btnEditTrackerBS, @NonNull CardView cvHistory, @NonNull EditText etBloodSugarInput, @NonNull EditText etTakeNote, @NonNull ImageView imgMoreInfoBs, @NonNull ImageView imgNote, @NonNull ImageView imgPointRangeLow, @NonNull ImageView imgPointRangeNormal, @NonNull ImageView imgPointRangePreDiabetes, @NonNull ImageView imgSelectRange, @NonNull ImageView imgSelectRangeNormal, @NonNull ImageView imgSelectRangePreDiabetes, @NonNull ConstraintLayout layoutDate, @NonNull LinearLayout layoutDateTime, @NonNull ConstraintLayout layoutInputBo, @NonNull ConstraintLayout layoutTakeNote, @NonNull ConstraintLayout layoutTargetRangeBs, @NonNull ConstraintLayout layoutTime, @NonNull RelativeLayout rlBanner, @NonNull TextView tvDate, @NonNull TextView tvDateTitle, @NonNull TextView tvHeader, @NonNull TextView tvNoteTitle, @NonNull TextView tvRangeLow, @NonNull TextView tvRangeLowValue, @NonNull TextView tvRangeNormal, @NonNull TextView tvRangeNormalValue, @NonNull TextView tvRangePreDiabetes, @NonNull TextView tvRangePreDiabetesValue, @NonNull TextView tvTargetRange, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull View viewDivide) {
        this.rootView = rootView;
        this.agreeImage = agreeImage;
        this.banner = banner;
        this.btnBack = btnBack;
        this.btnDeleteTrackerBS = btnDeleteTrackerBS;
        this.btnEditTrackerBS = btnEditTrackerBS;
        this.cvHistory = cvHistory;
        this.etBloodSugarInput = etBloodSugarInput;
        this.etTakeNote = etTakeNote;
        this.imgMoreInfoBs = imgMoreInfoBs;
        this.imgNote = imgNote;
        this.imgPointRangeLow = imgPointRangeLow;
        this.imgPointRangeNormal = imgPointRangeNormal;
        this.imgPointRangePreDiabetes = imgPointRangePreDiabetes;
        this.imgSelectRange = imgSelectRange;
        this.imgSelectRangeNormal = imgSelectRangeNormal;
        this.imgSelectRangePreDiabetes = imgSelectRangePreDiabetes;
        this.layoutDate = layoutDate;
        this.layoutDateTime = layoutDateTime;
        this.layoutInputBo = layoutInputBo;
        this.layoutTakeNote = layoutTakeNote;
        this.layoutTargetRangeBs = layoutTargetRangeBs;
        this.layoutTime = layoutTime;
        this.rlBanner = rlBanner;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvHeader = tvHeader;
        this.tvNoteTitle = tvNoteTitle;
        this.tvRangeLow = tvRangeLow;
        this.tvRangeLowValue = tvRangeLowValue;
        this.tvRangeNormal = tvRangeNormal;
        this.tvRangeNormalValue = tvRangeNormalValue;
        this.tvRangePreDiabetes = tvRangePreDiabetes;
        this.tvRangePreDiabetesValue = tvRangePreDiabetesValue;
        this.tvTargetRange = tvTargetRange;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.viewDivide = viewDivide;
    }

    /**
     * Works only on a hierarchy that contains every listed ID; one missing view makes the whole
     * call fail, and there is no partial binding.
     */
    @NonNull
    public static ActivityTrackerTemperatureDetailBinding bind(@NonNull View view) {
        // id always holds the resource ID of the view being looked up, so when a lookup returns
        // null the exception at the end can name that exact ID.
        int id = R.id.agree_image;
        // findChildViewById returns null when no matching view is found, and that null is what
        // each check below tests.
        ImageView agreeImage = ViewBindings.findChildViewById(view, id);
        View banner;
        // The assignment inside the condition stores banner's ID in id before its lookup. The
        // short-circuit && skips that lookup when agreeImage is already null, which leaves id at
        // R.id.agree_image.
        if (agreeImage != null && (banner = ViewBindings.findChildViewById(view, (id = R.id.banner))) != null) {
            id = R.id.btn_back;
            CardView btnBack = ViewBindings.findChildViewById(view, id);
            // Each nesting level goes on only if the previous lookup found its view; any null
            // skips every deeper block and falls through to the throw.
            if (btnBack != null) {
                id = R.id.btnDeleteTrackerBS;
                TextView btnDeleteTrackerBS = ViewBindings.findChildViewById(view, id);
                if (btnDeleteTrackerBS != null) {
                    id = R.id.btnEditTrackerBS;
                    TextView btnEditTrackerBS = ViewBindings.findChildViewById(view, id);
                    if (btnEditTrackerBS != null) {
                        id = R.id.cv_history;
                        CardView cvHistory = ViewBindings.findChildViewById(view, id);
                        if (cvHistory != null) {
                            id = R.id.et_blood_sugar_input;
                            EditText etBloodSugarInput = ViewBindings.findChildViewById(view, id);
                            if (etBloodSugarInput != null) {
                                id = R.id.et_take_note;
                                EditText etTakeNote = ViewBindings.findChildViewById(view, id);
                                if (etTakeNote != null) {
                                    id = R.id.img_more_info_bs;
                                    ImageView imgMoreInfoBs = ViewBindings.findChildViewById(view, id);
                                    if (imgMoreInfoBs != null) {
                                        id = R.id.img_note;
                                        ImageView imgNote = ViewBindings.findChildViewById(view, id);
                                        if (imgNote != null) {
                                            id = R.id.img_point_range_low;
                                            ImageView imgPointRangeLow = ViewBindings.findChildViewById(view, id);
                                            if (imgPointRangeLow != null) {
                                                id = R.id.img_point_range_normal;
                                                ImageView imgPointRangeNormal = ViewBindings.findChildViewById(view, id);
                                                if (imgPointRangeNormal != null) {
                                                    id = R.id.img_point_range_pre_diabetes;
                                                    ImageView imgPointRangePreDiabetes = ViewBindings.findChildViewById(view, id);
                                                    if (imgPointRangePreDiabetes != null) {
                                                        id = R.id.img_select_range;
                                                        ImageView imgSelectRange = ViewBindings.findChildViewById(view, id);
                                                        if (imgSelectRange != null) {
                                                            id = R.id.img_select_range_normal;
                                                            ImageView imgSelectRangeNormal = ViewBindings.findChildViewById(view, id);
                                                            if (imgSelectRangeNormal != null) {
                                                                id = R.id.img_select_range_pre_diabetes;
                                                                ImageView imgSelectRangePreDiabetes = ViewBindings.findChildViewById(view, id);
                                                                if (imgSelectRangePreDiabetes != null) {
                                                                    id = R.id.layout_date;
                                                                    ConstraintLayout layoutDate = ViewBindings.findChildViewById(view, id);
                                                                    if (layoutDate != null) {
                                                                        id = R.id.layout_date_time;
                                                                        LinearLayout layoutDateTime = ViewBindings.findChildViewById(view, id);
                                                                        if (layoutDateTime != null) {
                                                                            id = R.id.layout_input_bo;
                                                                            ConstraintLayout layoutInputBo = ViewBindings.findChildViewById(view, id);
                                                                            if (layoutInputBo != null) {
                                                                                id = R.id.layout_take_note;
                                                                                ConstraintLayout layoutTakeNote = ViewBindings.findChildViewById(view, id);
                                                                                if (layoutTakeNote != null) {
                                                                                    id = R.id.layout_target_range_bs;
                                                                                    ConstraintLayout layoutTargetRangeBs = ViewBindings.findChildViewById(view, id);
                                                                                    if (layoutTargetRangeBs != null) {
                                                                                        id = R.id.layout_time;
                                                                                        ConstraintLayout layoutTime = ViewBindings.findChildViewById(view, id);
                                                                                        if (layoutTime != null) {
                                                                                            id = R.id.rl_banner;
                                                                                            RelativeLayout rlBanner = ViewBindings.findChildViewById(view, id);
                                                                                            if (rlBanner != null) {
                                                                                                id = R.id.tv_date;
                                                                                                TextView tvDate = ViewBindings.findChildViewById(view, id);
                                                                                                if (tvDate != null) {
                                                                                                    id = R.id.tv_date_title;
                                                                                                    TextView tvDateTitle = ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvDateTitle != null) {
                                                                                                        id = R.id.tv_header;
                                                                                                        TextView tvHeader = ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvHeader != null) {
                                                                                                            id = R.id.tv_note_title;
                                                                                                            TextView tvNoteTitle = ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvNoteTitle != null) {
                                                                                                                id = R.id.tv_range_low;
                                                                                                                TextView tvRangeLow = ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvRangeLow != null) {
                                                                                                                    id = R.id.tv_range_low_value;
                                                                                                                    TextView tvRangeLowValue = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvRangeLowValue != null) {
                                                                                                                        id = R.id.tv_range_normal;
                                                                                                                        TextView tvRangeNormal = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvRangeNormal != null) {
                                                                                                                            id = R.id.tv_range_normal_value;
                                                                                                                            TextView tvRangeNormalValue = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (tvRangeNormalValue != null) {
                                                                                                                                id = R.id.tv_range_pre_diabetes;
                                                                                                                                TextView tvRangePreDiabetes = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (tvRangePreDiabetes != null) {
                                                                                                                                    id = R.id.tv_range_pre_diabetes_value;
                                                                                                                                    TextView tvRangePreDiabetesValue = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tvRangePreDiabetesValue != null) {
                                                                                                                                        id = R.id.tv_target_range;
                                                                                                                                        TextView tvTargetRange = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tvTargetRange != null) {
                                                                                                                                            id = R.id.tv_time;
                                                                                                                                            TextView tvTime = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (tvTime != null) {
                                                                                                                                                id = R.id.tv_time_title;
                                                                                                                                                TextView tvTimeTitle = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (tvTimeTitle != null) {
                                                                                                                                                    id = R.id.view_divide;
                                                                                                                                                    View viewDivide = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (viewDivide != null) {
                                                                                                                                                        // Reached only when every lookup succeeded. The cast
                                                                                                                                                        // assumes the layout root is a ConstraintLayout and
                                                                                                                                                        // throws ClassCastException otherwise.
                                                                                                                                                        return new ActivityTrackerTemperatureDetailBinding((ConstraintLayout) view, agreeImage, banner, btnBack, btnDeleteTrackerBS, btnEditTrackerBS, cvHistory, etBloodSugarInput, etTakeNote, imgMoreInfoBs, imgNote, imgPointRangeLow, imgPointRangeNormal, imgPointRangePreDiabetes, imgSelectRange, imgSelectRangeNormal, imgSelectRangePreDiabetes, layoutDate, layoutDateTime, layoutInputBo, layoutTakeNote, layoutTargetRangeBs, layoutTime, rlBanner, tvDate, tvDateTitle, tvHeader, tvNoteTitle, tvRangeLow, tvRangeLowValue, tvRangeNormal, tvRangeNormalValue, tvRangePreDiabetes, tvRangePreDiabetesValue, tvTargetRange, tvTime, tvTimeTitle, viewDivide);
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
        // Reached only after some lookup returned null, with id still set to that view's ID; for
        // example, a layout lacking R.id.tv_time fails here with a message naming that resource.
        // getResourceName throws Resources.NotFoundException if the ID is unknown to the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from XML are
     * not resolved against any parent.
     */
    @NonNull
    public static ActivityTrackerTemperatureDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; if it is true and viewGroup is
     * null, addView below throws NullPointerException.
     */
    @NonNull
    public static ActivityTrackerTemperatureDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false so the returned View is the layout root itself; passing true would
        // make inflate return the parent, and bind would then cast and search the wrong view.
        View root = layoutInflater.inflate(R.layout.activity_tracker_temperature_detail, viewGroup, false);
        if (attachToParent) {
            // Attaching happens here by hand, before any lookup, so the parent supplies layout
            // parameters while the returned root stays the layout's own view.
            viewGroup.addView(root);
        }
        // Binding runs after the attach, so if a required view is missing the exception is thrown
        // even though the root has already been added to viewGroup.
        return bind(root);
    }

    /**
     * Returns the view that bind received, typed as ConstraintLayout rather than the plain View
     * that ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
