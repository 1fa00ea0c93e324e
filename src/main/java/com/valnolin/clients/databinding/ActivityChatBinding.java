/*
 * Inflates the activity_chat layout and binds four of its descendants, the app bar as a nested
 * DefaultAppBarBinding. inflate delegates to bind, which resolves each id in turn. bind throws
 * with the resource name of the first id it cannot find.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout under R.id.home_app_bar, not a plain view.
   */
  @NonNull
  public final DefaultAppBarBinding homeAppBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView sellerChat;

  @NonNull
  public final CardView supportChat;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultAppBarBinding homeAppBar, @NonNull ProgressBar progressBar,
      @NonNull CardView sellerChat, @NonNull CardView supportChat) {
    this.rootView = rootView;
    this.homeAppBar = homeAppBar;
    this.progressBar = progressBar;
    this.sellerChat = sellerChat;
    this.supportChat = supportChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. It is added to parent only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block for the throw below, carrying the last id tried.
    missingId: {
      id = R.id.home_app_bar;
      View homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }
      DefaultAppBarBinding binding_homeAppBar = DefaultAppBarBinding.bind(homeAppBar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sellerChat;
      CardView sellerChat = ViewBindings.findChildViewById(rootView, id);
      if (sellerChat == null) {
        break missingId;
      }

      id = R.id.supportChat;
      CardView supportChat = ViewBindings.findChildViewById(rootView, id);
      if (supportChat == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout for the cast to pass.
      return new ActivityChatBinding((ConstraintLayout) rootView, binding_homeAppBar, progressBar,
          sellerChat, supportChat);
    }
    // Example: if supportChat is absent, the message ends in a name of the form
    // package:id/supportChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
