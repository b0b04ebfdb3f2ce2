/*
 * Binds the layout R.layout.fragment_aboutus to typed, final references for its image views, text
 * views, top bar and divider views, plus one bindable ProxyClick handler from AboutUsFragment. The
 * static inflate and bind factories build an instance either by inflating that layout or by
 * wrapping a view already made from it, always going through ViewDataBinding and using
 * DataBindingUtil's default component when none is passed. A subclass finds the views, hands them
 * to the constructor in a fixed order, and implements setClick so that a new handler marks the
 * binding dirty and schedules a rebind.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.R;
import com.telrolin.lessonpre.ui.fragment.AboutUsFragment;

public abstract class FragmentAboutusBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and assigned once in the constructor; tvAgreement, tvPolicy,
   * tvTelus and tvComplaints are the four views the subclass wires to click listeners.
   */
  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBottomlogo;

  @NonNull
  public final ImageView ivBottomlogo2;

  @NonNull
  public final ImageView ivBottomlogo3;

  @NonNull
  public final ImageView ivComplaints;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivTelus;

  @NonNull
  public final View topbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBottomAnd;

  @NonNull
  public final TextView tvBottomPublish;

  @NonNull
  public final TextView tvBottomtext;

  @NonNull
  public final TextView tvBottomtext2;

  @NonNull
  public final TextView tvBottomtext3;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvComplaints;

  @NonNull
  public final TextView tvIsbn;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTelus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @Bindable
  protected AboutUsFragment.ProxyClick mClick;

  /**
   * Views arrive in the same order the subclass casts its bindings array slots, so adding or
   * reordering a view means changing both lists together; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgreement, ImageView ivBottomlogo, ImageView ivBottomlogo2,
      ImageView ivBottomlogo3, ImageView ivComplaints, ImageView ivLogo, ImageView ivPolicy,
      ImageView ivTelus, View topbar, TextView tvAgreement, TextView tvBottomAnd,
      TextView tvBottomPublish, TextView tvBottomtext, TextView tvBottomtext2,
      TextView tvBottomtext3, TextView tvCode, TextView tvComplaints, TextView tvIsbn,
      TextView tvPolicy, TextView tvTelus, View viewLine, View viewLine2, View viewLine3,
      View viewLine4, View viewLine5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreement = ivAgreement;
    this.ivBottomlogo = ivBottomlogo;
    this.ivBottomlogo2 = ivBottomlogo2;
    this.ivBottomlogo3 = ivBottomlogo3;
    this.ivComplaints = ivComplaints;
    this.ivLogo = ivLogo;
    this.ivPolicy = ivPolicy;
    this.ivTelus = ivTelus;
    this.topbar = topbar;
    this.tvAgreement = tvAgreement;
    this.tvBottomAnd = tvBottomAnd;
    this.tvBottomPublish = tvBottomPublish;
    this.tvBottomtext = tvBottomtext;
    this.tvBottomtext2 = tvBottomtext2;
    this.tvBottomtext3 = tvBottomtext3;
    this.tvCode = tvCode;
    this.tvComplaints = tvComplaints;
    this.tvIsbn = tvIsbn;
    this.tvPolicy = tvPolicy;
    this.tvTelus = tvTelus;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  public AboutUsFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass, which stores the handler, sets its dirty bit, notifies BR.click
   * and requests a rebind.
   */
  public abstract void setClick(AboutUsFragment.ProxyClick click);

  /**
   * Inflates with the default binding component; when attachToRoot is true the inflated view is
   * added to root.
   */
  public static FragmentAboutusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the layout id and an explicit component to inflateInternal and
   * returns the result typed as this binding.
   */
  @Deprecated
  public static FragmentAboutusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  public static FragmentAboutusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutusBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentAboutusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutusBinding bind(View view, Object component) {
    // Looks up the binding for R.layout.fragment_aboutus on the view and casts it to this type.
    return (FragmentAboutusBinding)bind(component, view, R.layout.fragment_aboutus);
  }
}
