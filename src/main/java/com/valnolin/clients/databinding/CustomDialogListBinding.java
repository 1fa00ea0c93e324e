/*
 * Gives typed access to a list dialog laid out in a CardView: a header row, a title, a search
 * field, a RecyclerView and a no-data text. inflate builds the tree and calls bind, which finds
 * the five children by ID in order and passes them to the private constructor. The fields are
 * fixed at construction, so one binding always refers to one inflated tree. bind throws on the
 * first missing ID rather than leaving a field null.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class CustomDialogListBinding implements ViewBinding {
  /**
   * The CardView root; bind casts the given root to CardView, so a root of any other class fails
   * there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout headerMain;

  @NonNull
  public final RecyclerView rvDialogList;

  @NonNull
  public final AppCompatEditText searchDialog;

  @NonNull
  public final AppCompatTextView tvDialogHeader;

  @NonNull
  public final AppCompatTextView tvDialogNoData;

  private CustomDialogListBinding(@NonNull CardView rootView, @NonNull LinearLayout headerMain,
      @NonNull RecyclerView rvDialogList, @NonNull AppCompatEditText searchDialog,
      @NonNull AppCompatTextView tvDialogHeader, @NonNull AppCompatTextView tvDialogNoData) {
    this.rootView = rootView;
    this.headerMain = headerMain;
    this.rvDialogList = rvDialogList;
    this.searchDialog = searchDialog;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogNoData = tvDialogNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; a non-null parent only shapes the root's layout
    // parameters, and the code below attaches it when asked.
    View root = inflater.inflate(R.layout.custom_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up header_main, rv_dialog_list, search_dialog, tv_dialog_header and tv_dialog_no_data in
   * that order, and stops at the first one that is absent.
   */
  @NonNull
  public static CustomDialogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_main;
      LinearLayout headerMain = ViewBindings.findChildViewById(rootView, id);
      if (headerMain == null) {
        break missingId;
      }

      id = R.id.rv_dialog_list;
      RecyclerView rvDialogList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogList == null) {
        break missingId;
      }

      id = R.id.search_dialog;
      AppCompatEditText searchDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchDialog == null) {
        break missingId;
      }

      // tv_dialog_header is also looked up by CustomDialogMessagesBinding. Each lookup is confined
      // to the root passed in, so the shared ID finds only the view inside this layout.
      id = R.id.tv_dialog_header;
      AppCompatTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tv_dialog_no_data;
      AppCompatTextView tvDialogNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNoData == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the CardView cast can still throw
      // ClassCastException for a root of another class.
      return new CustomDialogListBinding((CardView) rootView, headerMain, rvDialogList, searchDialog,
          tvDialogHeader, tvDialogNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
