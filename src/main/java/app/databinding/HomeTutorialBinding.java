/*
 * Wraps one inflated activity_home_tutorial layout and holds a typed, final reference to each view
 * the code needs from it, so callers reach views through fields instead of repeated id lookups.
 * The two inflate methods create the view tree and then hand it to bind, which is the only path to
 * the private constructor. bind looks up every required id under the root in a fixed order and
 * stops at the first one that is absent. On success it fills every field at once; on a miss it
 * throws and no instance exists. The instance keeps no other state, and getRoot hands back the
 * same root view that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

/**
 * Instances are immutable once built, because every field is final and set exactly once in the
 * private constructor. The only way to get an instance is bind, either directly or through
 * inflate, so a caller never sees a partly filled binding.
 */
public final class HomeTutorialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the root it receives to that class, so the layout's top element must be a ConstraintLayout or
   * bind fails after all its lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the R.id whose name matches the field,
   * for example bottomMenu from R.id.bottom_menu and scrollView from R.id.scrollView. Renaming an
   * id in the layout means changing both the lookup in bind and this field.
   */
  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final ImageView btnAddTracker;

  /**
   * The menu entries declared as ConstraintLayout here must also be ConstraintLayout in the
   * layout. If the layout uses another class under btn_blog_menu_bottom, the typed assignment in
   * bind fails with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout btnBlogMenuBottom;

  @NonNull
  public final ConstraintLayout btnHomeMenuBottom;

  /**
   * Four LinearLayout fields follow, one each for btn_new_record_oxygen, _pressure, _sugar and
   * _temperature. The declared type is the only check on the layout element's class, so a type
   * change in the layout needs a matching change here and in bind.
   */
  @NonNull
  public final LinearLayout btnNewRecordOxygen;

  @NonNull
  public final LinearLayout btnNewRecordPressure;

  @NonNull
  public final LinearLayout btnNewRecordSugar;

  @NonNull
  public final LinearLayout btnNewRecordTemperature;

  @NonNull
  public final ConstraintLayout btnReportMenuBottom;

  @NonNull
  public final ConstraintLayout btnSettingMenuBottom;

  /**
   * Four ConstraintLayout fields follow, bound to cl_progress_bo, cl_progress_bp, cl_progress_bs
   * and cl_progress_temp. They sit next to the four ProgressBar fields further down only by
   * naming; nothing in this class links a container to its bar.
   */
  @NonNull
  public final ConstraintLayout clProgressBo;

  @NonNull
  public final ConstraintLayout clProgressBp;

  @NonNull
  public final ConstraintLayout clProgressBs;

  @NonNull
  public final ConstraintLayout clProgressTemp;

  /**
   * cvAlarm is typed as the androidx CardView, unlike the other cv fields, which are
   * ConstraintLayout. The type here has to follow the class actually used for cv_alarm in the
   * layout, or bind throws a ClassCastException.
   */
  @NonNull
  public final CardView cvAlarm;

  @NonNull
  public final ConstraintLayout cvBloodOxygen;

  @NonNull
  public final ConstraintLayout cvBloodPressureInfo;

  @NonNull
  public final ConstraintLayout cvBloodSugarInfo;

  @NonNull
  public final ConstraintLayout cvTemperature;

  /**
   * First of nine ImageView fields, icPolygon1 through icPolygon9, bound to ids with exactly those
   * names. The same numbered pattern of nine repeats for tvGuide and viewGuideHome. Adding a tenth
   * means a new field, a constructor parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final ImageView icPolygon1;

  @NonNull
  public final ImageView icPolygon2;

  @NonNull
  public final ImageView icPolygon3;

  @NonNull
  public final ImageView icPolygon4;

  @NonNull
  public final ImageView icPolygon5;

  @NonNull
  public final ImageView icPolygon6;

  @NonNull
  public final ImageView icPolygon7;

  @NonNull
  public final ImageView icPolygon8;

  @NonNull
  public final ImageView icPolygon9;

  /**
   * The four image fields after imgLogo are bound to img_status_bs_latest, img_type_bo_latest,
   * img_type_bp_latest and img_type_temperature_latest. Only those four ids exist here; there is
   * no img_status field for bo, bp or temperature.
   */
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgStatusBsLatest;

  @NonNull
  public final ImageView imgTypeBoLatest;

  @NonNull
  public final ImageView imgTypeBpLatest;

  @NonNull
  public final ImageView imgTypeTemperatureLatest;

  /**
   * itemGuide1 is the only item_guide field. Any other item_guide ids the layout may declare are
   * not looked up, so they are not required and not reachable through this binding.
   */
  @NonNull
  public final ConstraintLayout itemGuide1;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * layoutNotFound is a RelativeLayout bound to layout_not_found. The TextView notFound is a
   * separate lookup of not_found, so both must be present even if one sits inside the other.
   */
  @NonNull
  public final RelativeLayout layoutNotFound;

  @NonNull
  public final TextView notFound;

  /**
   * Four ProgressBar fields follow. The binding only holds the references; nothing in this class
   * sets progress, maximum or visibility on them.
   */
  @NonNull
  public final ProgressBar progressBloodOxygen;

  @NonNull
  public final ProgressBar progressBloodPressure;

  @NonNull
  public final ProgressBar progressBloodSugar;

  @NonNull
  public final ProgressBar progressTemp;

  /**
   * The binding only holds the RecyclerView reference; nothing here sets an adapter or a layout
   * manager, so those have to be attached before the list can show items.
   */
  @NonNull
  public final RecyclerView rvRecently;

  /**
   * The id is R.id.scrollView in camel case, unlike most snake-case ids, so a search for
   * scroll_view finds no lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Both shadowGuide fields are typed as plain View. Any View subclass under shadowGuide1 or
   * shadowGuide2 satisfies the lookup, and callers get only the base View methods without a cast.
   */
  @NonNull
  public final View shadowGuide1;

  @NonNull
  public final View shadowGuide2;

  /**
   * Several TextView groups follow with similar names. For example, tvBloodOxygen,
   * tvBloodOxygenValue, tvBoValue, tvBoUnit, tvTitleBo and tvUnitBo are six separate ids, and each
   * of them is required by bind.
   */
  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygenValue;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBloodPressureValue;

  @NonNull
  public final TextView tvBloodSugar;

  @NonNull
  public final TextView tvBloodSugarValue;

  @NonNull
  public final TextView tvBoUnit;

  @NonNull
  public final TextView tvBoValue;

  @NonNull
  public final TextView tvBpUnit;

  @NonNull
  public final TextView tvBpValue;

  @NonNull
  public final TextView tvBsUnit;

  @NonNull
  public final TextView tvBsValue;

  /**
   * First of nine TextView fields, tvGuide1 through tvGuide9, bound to ids with the same
   * camel-case names.
   */
  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvGuide3;

  @NonNull
  public final TextView tvGuide4;

  @NonNull
  public final TextView tvGuide5;

  @NonNull
  public final TextView tvGuide6;

  @NonNull
  public final TextView tvGuide7;

  @NonNull
  public final TextView tvGuide8;

  @NonNull
  public final TextView tvGuide9;

  /**
   * tvHeader and tvRecently are looked up like any other id; tv_recently is a different id from
   * rv_recently.
   */
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRecently;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final TextView tvTitleBo;

  @NonNull
  public final TextView tvTitleBp;

  @NonNull
  public final TextView tvTitleBs;

  @NonNull
  public final TextView tvTitleTemp;

  @NonNull
  public final TextView tvUnitBo;

  @NonNull
  public final TextView tvUnitBp;

  @NonNull
  public final TextView tvUnitBs;

  @NonNull
  public final TextView tvUnitTemperature;

  /**
   * viewBottomMenu, bound to view_bottom_menu, is a different view from bottomMenu, bound to
   * bottom_menu. Both are required.
   */
  @NonNull
  public final ConstraintLayout viewBottomMenu;

  /**
   * First of nine ConstraintLayout fields, viewGuideHome1 through viewGuideHome9, bound to ids
   * with those names.
   */
  @NonNull
  public final ConstraintLayout viewGuideHome1;

  @NonNull
  public final ConstraintLayout viewGuideHome2;

  @NonNull
  public final ConstraintLayout viewGuideHome3;

  @NonNull
  public final ConstraintLayout viewGuideHome4;

  @NonNull
  public final ConstraintLayout viewGuideHome5;

  @NonNull
  public final ConstraintLayout viewGuideHome6;

  @NonNull
  public final ConstraintLayout viewGuideHome7;

  @NonNull
  public final ConstraintLayout viewGuideHome8;

  @NonNull
  public final ConstraintLayout viewGuideHome9;

  /**
   * Private, so only bind can build an instance. Every argument is positional, and many have the
   * same type. Swapping two ConstraintLayout or TextView arguments still compiles, but it silently
   * binds the wrong view to a field. The parameter order must match the argument order used in
   * bind.
   */
  private HomeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu, @NonNull ImageView btnAddTracker,
      @NonNull ConstraintLayout btnBlogMenuBottom, @NonNull ConstraintLayout btnHomeMenuBottom,
      @NonNull LinearLayout btnNewRecordOxygen, @NonNull LinearLayout btnNewRecordPressure,
      @NonNull LinearLayout btnNewRecordSugar, @NonNull LinearLayout btnNewRecordTemperature,
      @NonNull ConstraintLayout btnReportMenuBottom,
      @NonNull ConstraintLayout btnSettingMenuBottom, @NonNull ConstraintLayout clProgressBo,
      @NonNull ConstraintLayout clProgressBp, @NonNull ConstraintLayout clProgressBs,
      @NonNull ConstraintLayout clProgressTemp, @NonNull CardView cvAlarm,
      @NonNull ConstraintLayout cvBloodOxygen, @NonNull ConstraintLayout cvBloodPressureInfo,
      @NonNull ConstraintLayout cvBloodSugarInfo, @NonNull ConstraintLayout cvTemperature,
      @NonNull ImageView icPolygon1, @NonNull ImageView icPolygon2, @NonNull ImageView icPolygon3,
      @NonNull ImageView icPolygon4, @NonNull ImageView icPolygon5, @NonNull ImageView icPolygon6,
      @NonNull ImageView icPolygon7, @NonNull ImageView icPolygon8, @NonNull ImageView icPolygon9,
      @NonNull ImageView imgLogo, @NonNull ImageView imgStatusBsLatest,
      @NonNull ImageView imgTypeBoLatest, @NonNull ImageView imgTypeBpLatest,
      @NonNull ImageView imgTypeTemperatureLatest, @NonNull ConstraintLayout itemGuide1,
      @NonNull ImageView ivHistory, @NonNull ImageView ivHome, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivSettings, @NonNull ConstraintLayout layoutBottom,
      @NonNull RelativeLayout layoutNotFound, @NonNull TextView notFound,
      @NonNull ProgressBar progressBloodOxygen, @NonNull ProgressBar progressBloodPressure,
      @NonNull ProgressBar progressBloodSugar, @NonNull ProgressBar progressTemp,
      @NonNull RecyclerView rvRecently, @NonNull NestedScrollView scrollView,
      @NonNull View shadowGuide1, @NonNull View shadowGuide2, @NonNull TextView tvBloodOxygen,
      @NonNull TextView tvBloodOxygenValue, @NonNull TextView tvBloodPressure,
      @NonNull TextView tvBloodPressureValue, @NonNull TextView tvBloodSugar,
      @NonNull TextView tvBloodSugarValue, @NonNull TextView tvBoUnit, @NonNull TextView tvBoValue,
      @NonNull TextView tvBpUnit, @NonNull TextView tvBpValue, @NonNull TextView tvBsUnit,
      @NonNull TextView tvBsValue, @NonNull TextView tvGuide1, @NonNull TextView tvGuide2,
      @NonNull TextView tvGuide3, @NonNull TextView tvGuide4, @NonNull TextView tvGuide5,
      @NonNull TextView tvGuide6, @NonNull TextView tvGuide7, @NonNull TextView tvGuide8,
      @NonNull TextView tvGuide9, @NonNull TextView tvHeader, @NonNull TextView tvRecently,
      @NonNull TextView tvTempUnit, @NonNull TextView tvTempValue, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureValue, @NonNull TextView tvTitleBo,
      @NonNull TextView tvTitleBp, @NonNull TextView tvTitleBs, @NonNull TextView tvTitleTemp,
      @NonNull TextView tvUnitBo, @NonNull TextView tvUnitBp, @NonNull TextView tvUnitBs,
      @NonNull TextView tvUnitTemperature, @NonNull ConstraintLayout viewBottomMenu,
      @NonNull ConstraintLayout viewGuideHome1, @NonNull ConstraintLayout viewGuideHome2,
      @NonNull ConstraintLayout viewGuideHome3, @NonNull ConstraintLayout viewGuideHome4,
      @NonNull ConstraintLayout viewGuideHome5, @NonNull ConstraintLayout viewGuideHome6,
      @NonNull ConstraintLayout viewGuideHome7, @NonNull ConstraintLayout viewGuideHome8,
      @NonNull ConstraintLayout viewGuideHome9) {
    // There are no null checks here. Non-null values rely on bind having rejected every missing
    // view before it calls the constructor.
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnAddTracker = btnAddTracker;
    this.btnBlogMenuBottom = btnBlogMenuBottom;
    this.btnHomeMenuBottom = btnHomeMenuBottom;
    this.btnNewRecordOxygen = btnNewRecordOxygen;
    this.btnNewRecordPressure = btnNewRecordPressure;
    this.btnNewRecordSugar = btnNewRecordSugar;
    this.btnNewRecordTemperature = btnNewRecordTemperature;
    this.btnReportMenuBottom = btnReportMenuBottom;
    this.btnSettingMenuBottom = btnSettingMenuBottom;
    this.clProgressBo = clProgressBo;
    this.clProgressBp = clProgressBp;
    this.clProgressBs = clProgressBs;
    this.clProgressTemp = clProgressTemp;
    this.cvAlarm = cvAlarm;
    this.cvBloodOxygen = cvBloodOxygen;
    this.cvBloodPressureInfo = cvBloodPressureInfo;
    this.cvBloodSugarInfo = cvBloodSugarInfo;
    this.cvTemperature = cvTemperature;
    this.icPolygon1 = icPolygon1;
    this.icPolygon2 = icPolygon2;
    this.icPolygon3 = icPolygon3;
    this.icPolygon4 = icPolygon4;
    this.icPolygon5 = icPolygon5;
    this.icPolygon6 = icPolygon6;
    this.icPolygon7 = icPolygon7;
    this.icPolygon8 = icPolygon8;
    this.icPolygon9 = icPolygon9;
    this.imgLogo = imgLogo;
    this.imgStatusBsLatest = imgStatusBsLatest;
    this.imgTypeBoLatest = imgTypeBoLatest;
    this.imgTypeBpLatest = imgTypeBpLatest;
    this.imgTypeTemperatureLatest = imgTypeTemperatureLatest;
    this.itemGuide1 = itemGuide1;
    this.ivHistory = ivHistory;
    this.ivHome = ivHome;
    this.ivRecommend = ivRecommend;
    this.ivSettings = ivSettings;
    this.layoutBottom = layoutBottom;
    this.layoutNotFound = layoutNotFound;
    this.notFound = notFound;
    this.progressBloodOxygen = progressBloodOxygen;
    this.progressBloodPressure = progressBloodPressure;
    this.progressBloodSugar = progressBloodSugar;
    this.progressTemp = progressTemp;
    this.rvRecently = rvRecently;
    this.scrollView = scrollView;
    this.shadowGuide1 = shadowGuide1;
    this.shadowGuide2 = shadowGuide2;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodOxygenValue = tvBloodOxygenValue;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodPressureValue = tvBloodPressureValue;
    this.tvBloodSugar = tvBloodSugar;
    this.tvBloodSugarValue = tvBloodSugarValue;
    this.tvBoUnit = tvBoUnit;
    this.tvBoValue = tvBoValue;
    this.tvBpUnit = tvBpUnit;
    this.tvBpValue = tvBpValue;
    this.tvBsUnit = tvBsUnit;
    this.tvBsValue = tvBsValue;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuide4 = tvGuide4;
    this.tvGuide5 = tvGuide5;
    this.tvGuide6 = tvGuide6;
    this.tvGuide7 = tvGuide7;
    this.tvGuide8 = tvGuide8;
    this.tvGuide9 = tvGuide9;
    this.tvHeader = tvHeader;
    this.tvRecently = tvRecently;
    this.tvTempUnit = tvTempUnit;
    this.tvTempValue = tvTempValue;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvTitleBo = tvTitleBo;
    this.tvTitleBp = tvTitleBp;
    this.tvTitleBs = tvTitleBs;
    this.tvTitleTemp = tvTitleTemp;
    this.tvUnitBo = tvUnitBo;
    this.tvUnitBp = tvUnitBp;
    this.tvUnitBs = tvUnitBs;
    this.tvUnitTemperature = tvUnitTemperature;
    this.viewBottomMenu = viewBottomMenu;
    this.viewGuideHome1 = viewGuideHome1;
    this.viewGuideHome2 = viewGuideHome2;
    this.viewGuideHome3 = viewGuideHome3;
    this.viewGuideHome4 = viewGuideHome4;
    this.viewGuideHome5 = viewGuideHome5;
    this.viewGuideHome6 = viewGuideHome6;
    this.viewGuideHome7 = viewGuideHome7;
    this.viewGuideHome8 = viewGuideHome8;
    this.viewGuideHome9 = viewGuideHome9;
  }

  /**
   * Part of the ViewBinding contract. It returns the exact view passed to bind, which after
   * inflate is the freshly inflated root. Callers usually hand it to setContentView or return it
   * as a fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and attachToParent false. The root comes back detached, and
   * without a parent the inflater has no parent to build the root's layout params from.
   */
  @NonNull
  public static HomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static HomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, even when the caller asked to attach. The
    // inflater then returns the layout's own root rather than the parent, which is the view bind
    // expects. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_home_tutorial, parent, false);
    // Attaching by hand keeps the returned root equal to the inflated layout root. With the
    // inflater's own attach, inflate would return the parent, and bind would search the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required id is missing, the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, including one that was inflated elsewhere. It either returns a fully
   * populated binding or throws; it never returns null.
   */
  @NonNull
  public static HomeTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block: every failed lookup uses break to jump past the return to the throw below.
    // The block is left normally only through the return inside it, so the code after the block
    // runs only on a miss.
    missingId: {
      id = R.id.bottom_menu;
      // findChildViewById is generic, so the result is assigned straight to the declared type. It
      // returns null when the id is not found under rootView, and that null is what triggers the
      // break.
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_add_tracker;
      ImageView btnAddTracker = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTracker == null) {
        break missingId;
      }

      id = R.id.btn_blog_menu_bottom;
      ConstraintLayout btnBlogMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBlogMenuBottom == null) {
        break missingId;
      }

      id = R.id.btn_home_menu_bottom;
      ConstraintLayout btnHomeMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeMenuBottom == null) {
        break missingId;
      }

      id = R.id.btn_new_record_oxygen;
      LinearLayout btnNewRecordOxygen = ViewBindings.findChildViewById(rootView, id);
      if (btnNewRecordOxygen == null) {
        break missingId;
      }

      id = R.id.btn_new_record_pressure;
      LinearLayout btnNewRecordPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnNewRecordPressure == null) {
        break missingId;
      }

      id = R.id.btn_new_record_sugar;
      LinearLayout btnNewRecordSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnNewRecordSugar == null) {
        break missingId;
      }

      id = R.id.btn_new_record_temperature;
      LinearLayout btnNewRecordTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnNewRecordTemperature == null) {
        break missingId;
      }

      id = R.id.btn_report_menu_bottom;
      ConstraintLayout btnReportMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnReportMenuBottom == null) {
        break missingId;
      }

      id = R.id.btn_setting_menu_bottom;
      ConstraintLayout btnSettingMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingMenuBottom == null) {
        break missingId;
      }

      id = R.id.cl_progress_bo;
      ConstraintLayout clProgressBo = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBo == null) {
        break missingId;
      }

      id = R.id.cl_progress_bp;
      ConstraintLayout clProgressBp = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBp == null) {
        break missingId;
      }

      id = R.id.cl_progress_bs;
      ConstraintLayout clProgressBs = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBs == null) {
        break missingId;
      }

      id = R.id.cl_progress_temp;
      ConstraintLayout clProgressTemp = ViewBindings.findChildViewById(rootView, id);
      if (clProgressTemp == null) {
        break missingId;
      }

      // The lookups run in the order listed, and that order decides which id is reported. For
      // example, if both cv_alarm and tv_header are absent, the message names cv_alarm, because
      // its lookup comes first and stops the search.
      id = R.id.cv_alarm;
      CardView cvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (cvAlarm == null) {
        break missingId;
      }

      id = R.id.cv_blood_oxygen;
      ConstraintLayout cvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (cvBloodOxygen == null) {
        break missingId;
      }

      id = R.id.cv_blood_pressure_info;
      ConstraintLayout cvBloodPressureInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBloodPressureInfo == null) {
        break missingId;
      }

      id = R.id.cv_blood_sugar_info;
      ConstraintLayout cvBloodSugarInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBloodSugarInfo == null) {
        break missingId;
      }

      id = R.id.cv_temperature;
      ConstraintLayout cvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cvTemperature == null) {
        break missingId;
      }

      // The nine numbered icPolygon lookups run in ascending order, so a layout missing icPolygon4
      // and icPolygon7 reports icPolygon4.
      id = R.id.icPolygon1;
      ImageView icPolygon1 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon1 == null) {
        break missingId;
      }

      id = R.id.icPolygon2;
      ImageView icPolygon2 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon2 == null) {
        break missingId;
      }

      id = R.id.icPolygon3;
      ImageView icPolygon3 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon3 == null) {
        break missingId;
      }

      id = R.id.icPolygon4;
      ImageView icPolygon4 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon4 == null) {
        break missingId;
      }

      id = R.id.icPolygon5;
      ImageView icPolygon5 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon5 == null) {
        break missingId;
      }

      id = R.id.icPolygon6;
      ImageView icPolygon6 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon6 == null) {
        break missingId;
      }

      id = R.id.icPolygon7;
      ImageView icPolygon7 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon7 == null) {
        break missingId;
      }

      id = R.id.icPolygon8;
      ImageView icPolygon8 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon8 == null) {
        break missingId;
      }

      id = R.id.icPolygon9;
      ImageView icPolygon9 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon9 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_status_bs_latest;
      ImageView imgStatusBsLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusBsLatest == null) {
        break missingId;
      }

      id = R.id.img_type_bo_latest;
      ImageView imgTypeBoLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeBoLatest == null) {
        break missingId;
      }

      id = R.id.img_type_bp_latest;
      ImageView imgTypeBpLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeBpLatest == null) {
        break missingId;
      }

      id = R.id.img_type_temperature_latest;
      ImageView imgTypeTemperatureLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeTemperatureLatest == null) {
        break missingId;
      }

      id = R.id.item_guide_1;
      ConstraintLayout itemGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_not_found;
      // layout_not_found must resolve to a RelativeLayout. A view of another class under this id
      // passes the null check but fails the typed assignment.
      RelativeLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.progress_blood_oxygen;
      ProgressBar progressBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (progressBloodOxygen == null) {
        break missingId;
      }

      id = R.id.progress_blood_pressure;
      ProgressBar progressBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (progressBloodPressure == null) {
        break missingId;
      }

      id = R.id.progress_blood_sugar;
      ProgressBar progressBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (progressBloodSugar == null) {
        break missingId;
      }

      id = R.id.progress_temp;
      ProgressBar progressTemp = ViewBindings.findChildViewById(rootView, id);
      if (progressTemp == null) {
        break missingId;
      }

      id = R.id.rv_recently;
      // Finding the RecyclerView does no setup; it only returns the reference.
      RecyclerView rvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvRecently == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadowGuide1;
      // Typed as View, so only presence is checked for shadowGuide1 and shadowGuide2, not the
      // class.
      View shadowGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowGuide1 == null) {
        break missingId;
      }

      id = R.id.shadowGuide2;
      View shadowGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen_value;
      TextView tvBloodOxygenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygenValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_value;
      TextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar;
      TextView tvBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugar == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar_value;
      TextView tvBloodSugarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugarValue == null) {
        break missingId;
      }

      id = R.id.tv_bo_unit;
      TextView tvBoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBoUnit == null) {
        break missingId;
      }

      id = R.id.tv_bo_value;
      TextView tvBoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBoValue == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      TextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bp_value;
      TextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      TextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs_value;
      TextView tvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBsValue == null) {
        break missingId;
      }

      // The tvGuide lookups start here and run from 1 to 9. They come after tv_bs_value and before
      // tv_header in the sequence.
      id = R.id.tvGuide1;
      TextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tvGuide3;
      TextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tvGuide4;
      TextView tvGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide4 == null) {
        break missingId;
      }

      id = R.id.tvGuide5;
      TextView tvGuide5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide5 == null) {
        break missingId;
      }

      id = R.id.tvGuide6;
      TextView tvGuide6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide6 == null) {
        break missingId;
      }

      id = R.id.tvGuide7;
      TextView tvGuide7 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide7 == null) {
        break missingId;
      }

      id = R.id.tvGuide8;
      TextView tvGuide8 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide8 == null) {
        break missingId;
      }

      id = R.id.tvGuide9;
      TextView tvGuide9 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide9 == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_recently;
      TextView tvRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvRecently == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_temp_value;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_title_bo;
      TextView tvTitleBo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBo == null) {
        break missingId;
      }

      id = R.id.tv_title_bp;
      TextView tvTitleBp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBp == null) {
        break missingId;
      }

      id = R.id.tv_title_bs;
      TextView tvTitleBs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBs == null) {
        break missingId;
      }

      id = R.id.tv_title_temp;
      TextView tvTitleTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTemp == null) {
        break missingId;
      }

      id = R.id.tv_unit_bo;
      TextView tvUnitBo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBo == null) {
        break missingId;
      }

      id = R.id.tv_unit_bp;
      TextView tvUnitBp = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBp == null) {
        break missingId;
      }

      id = R.id.tv_unit_bs;
      TextView tvUnitBs = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBs == null) {
        break missingId;
      }

      id = R.id.tv_unit_temperature;
      TextView tvUnitTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTemperature == null) {
        break missingId;
      }

      id = R.id.view_bottom_menu;
      ConstraintLayout viewBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMenu == null) {
        break missingId;
      }

      // The nine viewGuideHome lookups come last except for none. viewGuideHome9 is the final
      // check, so a missing viewGuideHome9 is reported only when every earlier id was found.
      id = R.id.viewGuideHome1;
      ConstraintLayout viewGuideHome1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideHome1 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome2;
      ConstraintLayout viewGuideHome2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideHome2 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome3;
      ConstraintLayout viewGuideHome3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideHome3 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome4;
      ConstraintLayout viewGuideHome4 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideHome4 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome5;
      ConstraintLayout viewGuideHome5 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideHome5 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome6;
      ConstraintLayout viewGuideHome6 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideHome6 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome7;
      ConstraintLayout viewGuideHome7 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideHome7 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome8;
      ConstraintLayout viewGuideHome8 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideHome8 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome9;
      ConstraintLayout viewGuideHome9 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideHome9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout is the
      // last check: a root of another class throws a ClassCastException here, after all child
      // lookups have already passed.
      return new HomeTutorialBinding((ConstraintLayout) rootView, bottomMenu, btnAddTracker,
          btnBlogMenuBottom, btnHomeMenuBottom, btnNewRecordOxygen, btnNewRecordPressure,
          btnNewRecordSugar, btnNewRecordTemperature, btnReportMenuBottom, btnSettingMenuBottom,
          clProgressBo, clProgressBp, clProgressBs, clProgressTemp, cvAlarm, cvBloodOxygen,
          cvBloodPressureInfo, cvBloodSugarInfo, cvTemperature, icPolygon1, icPolygon2, icPolygon3,
          icPolygon4, icPolygon5, icPolygon6, icPolygon7, icPolygon8, icPolygon9, imgLogo,
          imgStatusBsLatest, imgTypeBoLatest, imgTypeBpLatest, imgTypeTemperatureLatest, itemGuide1,
          ivHistory, ivHome, ivRecommend, ivSettings, layoutBottom, layoutNotFound, notFound,
          progressBloodOxygen, progressBloodPressure, progressBloodSugar, progressTemp, rvRecently,
          scrollView, shadowGuide1, shadowGuide2, tvBloodOxygen, tvBloodOxygenValue,
          tvBloodPressure, tvBloodPressureValue, tvBloodSugar, tvBloodSugarValue, tvBoUnit,
          tvBoValue, tvBpUnit, tvBpValue, tvBsUnit, tvBsValue, tvGuide1, tvGuide2, tvGuide3,
          tvGuide4, tvGuide5, tvGuide6, tvGuide7, tvGuide8, tvGuide9, tvHeader, tvRecently,
          tvTempUnit, tvTempValue, tvTemperature, tvTemperatureValue, tvTitleBo, tvTitleBp,
          tvTitleBs, tvTitleTemp, tvUnitBo, tvUnitBp, tvUnitBs, tvUnitTemperature, viewBottomMenu,
          viewGuideHome1, viewGuideHome2, viewGuideHome3, viewGuideHome4, viewGuideHome5,
          viewGuideHome6, viewGuideHome7, viewGuideHome8, viewGuideHome9);
    }
    // id still holds the last id that was tried, which is the one that failed. getResourceName
    // turns it into the package:type/entry form, so a missing R.id.cv_alarm yields a name ending
    // in id/cv_alarm. The local String shares its name with the block label, which Java allows
    // because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partial binding, so callers never
    // receive a binding whose non-null fields could be null. The message names only the first
    // missing id, so after fixing it, later missing ids show up one per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
