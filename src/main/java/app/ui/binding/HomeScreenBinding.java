/*
 * Binds a large home screen layout to typed views held by the parent class MainScreenBinding. The
 * public constructor has mapBindings walk the view tree into a 51-slot array: slots 0 to 3 are
 * found by binding tags and slots 4 to 50 by the ids in sViewsWithIds. The private constructor
 * casts each slot and passes the views positionally to the parent. After the tags are cleared and
 * the binding is stored on the root, invalidateAll marks it dirty; with no variables or
 * observables, a rebind only resets dirtyFlags.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitecommonservicesapp.views.SpinnerReselect;
import com.ralvenex.uniteoneappexperiencelibrary.view.BottomNavigation;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class HomeScreenBinding extends MainScreenBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put pairs a view id with its array slot; for example, the entry mapped to 49 puts that
    // view at bindings[49], which the constructor casts to BottomNavigation. Adding a view needs a
    // new unique slot, a larger count in mapBindings and a matching argument in the super call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296530, 4);
    sViewsWithIds.put(2131296362, 5);
    sViewsWithIds.put(2131296651, 6);
    sViewsWithIds.put(2131297076, 7);
    sViewsWithIds.put(2131297117, 8);
    sViewsWithIds.put(2131296862, 9);
    sViewsWithIds.put(2131296604, 10);
    sViewsWithIds.put(2131296376, 11);
    sViewsWithIds.put(2131296791, 12);
    sViewsWithIds.put(2131296529, 13);
    sViewsWithIds.put(2131296500, 14);
    sViewsWithIds.put(2131296513, 15);
    sViewsWithIds.put(2131296515, 16);
    sViewsWithIds.put(2131296514, 17);
    sViewsWithIds.put(2131297069, 18);
    sViewsWithIds.put(2131297070, 19);
    sViewsWithIds.put(2131296836, 20);
    sViewsWithIds.put(2131296837, 21);
    sViewsWithIds.put(2131296842, 22);
    sViewsWithIds.put(2131296843, 23);
    sViewsWithIds.put(2131296841, 24);
    sViewsWithIds.put(2131296812, 25);
    sViewsWithIds.put(2131296549, 26);
    sViewsWithIds.put(2131296792, 27);
    sViewsWithIds.put(2131296504, 28);
    sViewsWithIds.put(2131296505, 29);
    sViewsWithIds.put(2131297098, 30);
    sViewsWithIds.put(2131297099, 31);
    sViewsWithIds.put(2131296811, 32);
    sViewsWithIds.put(2131297029, 33);
    sViewsWithIds.put(2131297034, 34);
    sViewsWithIds.put(2131297033, 35);
    sViewsWithIds.put(2131296367, 36);
    sViewsWithIds.put(2131296365, 37);
    sViewsWithIds.put(2131296366, 38);
    sViewsWithIds.put(2131296361, 39);
    sViewsWithIds.put(2131296333, 40);
    sViewsWithIds.put(2131296335, 41);
    sViewsWithIds.put(2131296336, 42);
    sViewsWithIds.put(2131296364, 43);
    sViewsWithIds.put(2131296781, 44);
    sViewsWithIds.put(2131296782, 45);
    sViewsWithIds.put(2131296783, 46);
    sViewsWithIds.put(2131296692, 47);
    sViewsWithIds.put(2131296409, 48);
    sViewsWithIds.put(2131296404, 49);
    sViewsWithIds.put(2131296864, 50);
  }
  /**
   * Root RelativeLayout at slot 0, located by its binding tag.
   */
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * Tagged views at slots 1 and 2, held privately and not passed to the parent constructor.
   */
  @NonNull
  private final LinearLayout headerLayout2;
  @NonNull
  private final LinearLayout footerLayout2;

  /**
   * All bits are set at first. invalidateAll sets the value to 1 and executeBindings sets it to 0,
   * and hasPendingBindings reports any nonzero value.
   */
  private long dirtyFlags = -1L;

  @SuppressLint("RestrictedApi")
  public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 51 is the bindings array length and must exceed the largest slot in sViewsWithIds, which is
    // 50.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }

  /**
   * There is nothing to evaluate, so a rebind pass only clears the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // requestRebind schedules the pass that calls executeBindings; until that pass runs,
    // hasPendingBindings stays true.
    requestRebind();
  }

  private HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order while the indices come from
    // sViewsWithIds, so the two lists are not aligned; slot 49, for instance, is the eleventh
    // argument. Slots 3 to 50 are each passed exactly once, 48 views in all. A cast that does not
    // match the view's real type throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.ImageButton) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.Spinner) bindings[39]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[43]
        , (android.widget.TextView) bindings[37]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.TextView) bindings[36]
        , (com.ralvenex.unitecommonservicesapp.views.SpinnerReselect) bindings[11]
        , (com.ralvenex.uniteoneappexperiencelibrary.view.BottomNavigation) bindings[49]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageButton) bindings[13]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[47]
        , (android.widget.LinearLayout) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[44]
        , (android.widget.ImageButton) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.FrameLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.LinearLayout) bindings[50]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.TextView) bindings[35]
        , (android.widget.ImageButton) bindings[34]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.RelativeLayout) bindings[8]
        );
    // Slots 0 to 2 stay in this class and are assigned only after super has stored the other 48
    // views.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerLayout2 = (android.widget.LinearLayout) bindings[1];
    this.headerLayout2.setTag(null);
    this.footerLayout2 = (android.widget.LinearLayout) bindings[2];
    this.footerLayout2.setTag(null);
    // detailLayout is an inherited field, already assigned by the parent constructor; its tag is
    // cleared here like those of the three views held locally.
    this.detailLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
    // invalidate all after finishing the constructor
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so setVariable returns false for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed to super is 0), so this
    // always reports that no rebind is needed.
    return false;
  }
}
