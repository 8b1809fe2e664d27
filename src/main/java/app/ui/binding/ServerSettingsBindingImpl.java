/*
 * Binds the server settings form and keeps the login button's enabled state in step with the token
 * text. The constructor maps nine slots and calls invalidateAll, which sets bit 0x2; the next
 * executeBindings pass reads the token, enables or disables loginButton, and passes textListener
 * to TextViewBindings.bindTextWatcher. Later, textListener.onChange sets bit 0x1 and requests a
 * rebind, which reruns the enable check. Both onChange and the rebind pass write dirtyFlags, so it
 * is guarded by the binding's monitor.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.view.TextViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ServerSettingsBindingImpl extends ServerSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296687, 3);
    sViewsWithIds.put(2131296864, 4);
    sViewsWithIds.put(2131297078, 5);
    sViewsWithIds.put(2131296921, 6);
    sViewsWithIds.put(2131297107, 7);
    sViewsWithIds.put(2131297106, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Passed to TextViewBindings.bindTextWatcher. Whenever onChange runs, it sets bit 0x1 and
   * schedules a rebind; that pass recomputes the button state but does not repeat the
   * bindTextWatcher call.
   */
  private InverseBindingListener textListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      synchronized (ServerSettingsBindingImpl.this) {
          // The |= keeps bits already pending, so a 0x2 left by invalidateAll still leads to the
          // bindTextWatcher call if onChange fires first.
          dirtyFlags |= 0x1L;
      }
      requestRebind();
    }
  };

  /**
   * Bit 0x1 means the text changed and bit 0x2 means full invalidation. executeBindings adds 0x4,
   * 0x8, 0x10 and 0x20 only to its local copy, to pick which checks run.
   */
  private long dirtyFlags = -1L;

  @SuppressLint("RestrictedApi")
  public ServerSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // The login button is enabled when the token is longer than five characters
  // or matches one of two fixed codes (case-insensitive).
  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock means a text change during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    CharSequence tokenInputGetText;
    boolean tokenInputLongEnough;
    java.lang.String tokenInputGetTextString;
    boolean longEnoughOrMatches40022;
    boolean matchesKnowYourEnemy;
    boolean enableLogin = false;

    if ((dirtyFlagsLocal & 0x3L) != 0) {
      // read tokenInput.getText()
      tokenInputGetText = tokenInput.getText();
      // Null text counts as length 0. 0x8 marks more than five characters; 0x4 marks that the text
      // must be compared with the first fixed code.
      tokenInputLongEnough = ((tokenInputGetText != null) ? tokenInputGetText.length() : 0) > 5;
      if (tokenInputLongEnough) {
        dirtyFlagsLocal |= 0x8L;
      } else {
        dirtyFlagsLocal |= 0x4L;
      }
    } else {
      tokenInputGetText = null;
      tokenInputLongEnough = false;
    }

    // Runs only for short text; for example, "40022" has five characters, fails the > 5 test, and
    // matches here case-insensitively.
    if ((dirtyFlagsLocal & 0x4L) != 0) {
      if (tokenInputGetText != null) {
        tokenInputGetTextString = tokenInputGetText.toString();
      } else {
        tokenInputGetTextString = null;
      }
      if (tokenInputGetTextString != null) {
        longEnoughOrMatches40022 = tokenInputGetTextString.equalsIgnoreCase("40022");
      } else {
        longEnoughOrMatches40022 = false;
      }
    } else {
      tokenInputGetTextString = null;
      longEnoughOrMatches40022 = false;
    }

    if ((dirtyFlagsLocal & 0x3L) != 0) {
      // Long text skips both comparisons: "abcdef" has six characters, sets 0x8, is forced true
      // here and gets 0x20, so the 0x10 block below is skipped.
      if (tokenInputLongEnough) {
        longEnoughOrMatches40022 = true;
      }
      if (longEnoughOrMatches40022) {
        dirtyFlagsLocal |= 0x20L;
      } else {
        dirtyFlagsLocal |= 0x10L;
      }
    } else {
      longEnoughOrMatches40022 = false;
    }

    // Reached only when neither the length test nor the first code passed. For example, empty text
    // has length 0, gets 0x4 and no match, then gets 0x10 and a second compare that also fails,
    // leaving the button disabled.
    if ((dirtyFlagsLocal & 0x10L) != 0) {
      if (tokenInputGetText != null) {
        tokenInputGetTextString = tokenInputGetText.toString();
      }
      if (tokenInputGetTextString != null) {
        matchesKnowYourEnemy = tokenInputGetTextString.equalsIgnoreCase("knowyourenemy");
      } else {
        matchesKnowYourEnemy = false;
      }
    } else {
      matchesKnowYourEnemy = false;
    }

    if ((dirtyFlagsLocal & 0x3L) != 0) {
      enableLogin = longEnoughOrMatches40022 ? true : matchesKnowYourEnemy;
    }

    // The button state is written whenever bit 0x1 or 0x2 was set, so both full invalidation and a
    // text change update it.
    if ((dirtyFlagsLocal & 0x3L) != 0) {
      this.loginButton.setEnabled(enableLogin);
    }
    // Only bit 0x2, set by invalidateAll, reaches this call; a pass triggered by textListener
    // alone skips it.
    if ((dirtyFlagsLocal & 0x2L) != 0) {
        TextViewBindings.bindTextWatcher(this.tokenInput, null, null, null, textListener);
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
      // Sets just bit 0x2. The 0x3 masks in executeBindings still catch it, so a full pass both
      // recomputes the button and calls bindTextWatcher.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  private ServerSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0 to 2 (root, contentLayout, loginButton) have no entry in sViewsWithIds, while slots
    // 3 to 8 come from it.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (View) bindings[3]
        , (View) bindings[4]
        , (ScrollView) bindings[6]
        , (MaterialButton) bindings[2]
        , (MaterialToolbar) bindings[5]
        , (TextInputEditText) bindings[8]
        , (TextInputLayout) bindings[7]
        );
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loginButton.setTag(null);
        setRootTag(root);
    // invalidate all after finishing the constructor
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
