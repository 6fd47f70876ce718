/*
 * Holds the layer_video_seekbar views: a LinearLayout root, an inner LinearLayout time row, a
 * SeekBar and two TextViews for the current and end time. Both inflate variants end in bind, which
 * looks up the four children by id and returns them together or throws for the first one that is
 * absent.
 */
package com.alsaren.videoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.videoview.R;

public final class LayerVideoSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layerTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtEndTime;

  private LayerVideoSeekbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layerTime,
      @NonNull SeekBar seekBar, @NonNull TextView txtCurrentTime, @NonNull TextView txtEndTime) {
    this.rootView = rootView;
    this.layerTime = layerTime;
    this.seekBar = seekBar;
    this.txtCurrentTime = txtCurrentTime;
    this.txtEndTime = txtEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached during inflation, so the returned view
    // is the layout root. The root is added afterwards only when asked, and a null parent with
    // attach set throws NullPointerException.
    View root = inflater.inflate(R.layout.layer_video_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerVideoSeekbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order time row, seek bar, current time, end time. Each writes id first,
    // so a miss leaves id naming the view that failed and the later views are never searched.
    missingId: {
      id = R.id.layer_time;
      LinearLayout layerTime = ViewBindings.findChildViewById(rootView, id);
      if (layerTime == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txt_current_time;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException, even though all
      // four children were found.
      return new LayerVideoSeekbarBinding((LinearLayout) rootView, layerTime, seekBar,
          txtCurrentTime, txtEndTime);
    }
    // The failing id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
