/*
 * Concrete binding that renders a Challenge into the progress bar and the two text views. setData
 * stores the challenge, marks bit 0x1 and requests a rebind. executeBindings then reads the
 * status, text color, progress string and percent from the challenge. It compares the status with
 * ChallengeStatus.INCOMPLETE's value to pick one of two progress drawables and background tints.
 * The text color is applied to both text views and, on API 21 and later, to the progress tint. The
 * constructor maps six view slots, clears their binding tags and invalidates everything, so the
 * first pass renders even while data is still null.
 */
package com.pelvivio.link.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus;

public class ChallengeProgressInfoLayoutBindingImpl extends ChallengeProgressInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only views without binding expressions are listed here, so mapBindings finds them by id and
    // places them in slots 4 and 5.
    sViewsWithIds.put(R.id.text_container, 4);
    sViewsWithIds.put(R.id.guideline8, 5);
  }
  private  long mDirtyFlags = -1L;

  public ChallengeProgressInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 the progress bar, 2 the goal text, 3 the current-progress text,
    // and 4 and 5 the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ChallengeProgressInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Only the four views that carry binding tags need those tags cleared; the two id-mapped views
    // have none.
    this.clMain.setTag(null);
    this.progressBar.setTag(null);
    this.tvCurrentProgress.setTag(null);
    this.tvGoal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is included in the 0x3 mask, so invalidating everything rebinds all the views just
      // as setData does.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Challenge Data) {
    this.mData = Data;
    synchronized(this) {
      // Sets the only variable bit; every bound view depends on this one object.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and resets the flags atomically, so a setData call during this pass schedules another
    // pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.challenge.repo.domain.Challenge data = mData;
    int dataTextColor = 0;
    java.lang.String dataProgressStringDisplay = null;
    int dataProgressPercentDisplay = 0;
    int dataStatus = 0;
    int dataStatusGetValueINCOMPLETEGetValue = 0;
    android.graphics.drawable.Drawable progressBarAndroidDrawableChallengeGrayDarkProgressAndroidDrawableChallengeWhiteProgress = null;
    int progressBarAndroidColorChallengeBgProgressGrayAndroidColorChallengeBgWhite40 = 0;
    boolean dataStatusGetValueDataStatusINCOMPLETEGetValue = false;

    // Every view in this layout depends on data, so the single mask 0x3 covers both setData and
    // invalidateAll.
    long dirtyFlagsAndDATA = dirtyFlags & 0x3L;
    if ((dirtyFlagsAndDATA) != 0) {
      dataStatusGetValueINCOMPLETEGetValue = ChallengeStatus.INCOMPLETE.getValue();
      // When data is null, the status, color and percent stay 0 and the string stays null. The
      // status 0 is then still compared with the INCOMPLETE value, so that comparison alone picks
      // the drawable and tint.
      if (data != null) {
        // read data.status
        dataStatus = data.getStatus();
        // read data.textColor
        dataTextColor = data.getTextColor();
        // read data.progressStringDisplay
        dataProgressStringDisplay = data.getProgressStringDisplay();
        // read data.progressPercentDisplay
        dataProgressPercentDisplay = data.getProgressPercentDisplay();
      }


      // read data.status == ChallengeStatus.INCOMPLETE.getValue()
      dataStatusGetValueDataStatusINCOMPLETEGetValue = (dataStatus) == (dataStatusGetValueINCOMPLETEGetValue);
      if((dirtyFlagsAndDATA) != 0) {
        if(dataStatusGetValueDataStatusINCOMPLETEGetValue) {
                dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
        }
      }

          // Chooses challenge_gray_dark_progress when the status equals INCOMPLETE's value, and
          // challenge_white_progress otherwise.
          progressBarAndroidDrawableChallengeGrayDarkProgressAndroidDrawableChallengeWhiteProgress = AppCompatResources.getDrawable(progressBar.getContext(), ((dataStatusGetValueDataStatusINCOMPLETEGetValue) ? (R.drawable.challenge_gray_dark_progress) : (R.drawable.challenge_white_progress)));
          // Picks the background tint color by the same status test: challenge_bg_progress_gray
          // when incomplete, challenge_bg_white_40 otherwise.
          progressBarAndroidColorChallengeBgProgressGrayAndroidColorChallengeBgWhite40 = getColorFromResource(progressBar, ((dataStatusGetValueDataStatusINCOMPLETEGetValue) ? (R.color.challenge_bg_progress_gray) : (R.color.challenge_bg_white_40)));
    }
    if ((dirtyFlagsAndDATA) != 0) {
          // Takes the percent directly as the bar's progress, so it is read against the bar's own
          // maximum.
          this.progressBar.setProgress(dataProgressPercentDisplay);
          com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorTint(this.progressBar, progressBarAndroidColorChallengeBgProgressGrayAndroidColorChallengeBgWhite40);
          this.progressBar.setProgressDrawable(progressBarAndroidDrawableChallengeGrayDarkProgressAndroidDrawableChallengeWhiteProgress);
          com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvCurrentProgress, dataProgressStringDisplay);
          // The same text color goes to both labels; with null data it is 0, which as an ARGB
          // color is fully transparent.
          this.tvCurrentProgress.setTextColor(dataTextColor);
          this.tvGoal.setTextColor(dataTextColor);
          // setProgressTintList exists only from API 21, so on older devices the tint comes from
          // the chosen drawable alone.
          if(getBuildSdkInt() >= 21) {
              this.progressBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(dataTextColor));
          }
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L), flag 4 (0x10L): data.status != ChallengeStatus.INCOMPLETE.getValue()
      flag 3 (0x8L), flag 5 (0x20L): data.status == ChallengeStatus.INCOMPLETE.getValue()
    flag mapping end*/
}
