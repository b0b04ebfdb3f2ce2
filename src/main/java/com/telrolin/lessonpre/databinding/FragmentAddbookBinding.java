/*
 * Binds the layout R.layout.fragment_addbook to typed, final references for a submit button, a
 * code EditText, a top bar, an info TextView and a divider. It also holds two bindable variables:
 * an AddBookViewModel and an AddBookFragment ProxyClick handler. The static inflate and bind
 * factories create instances through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. A subclass supplies the found views to the constructor and implements both
 * setters.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.R;
import com.telrolin.lessonpre.ui.fragment.AddBookFragment;
import com.telrolin.lessonpre.viewmodel.AddBookViewModel;

public abstract class FragmentAddbookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final View topbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View viewLine;

  /**
   * View model variable; the subclass setter only stores it, so changing it does not by itself
   * cause a rebind.
   */
  @Bindable
  protected AddBookViewModel mVm;

  /**
   * Handler called when btnSubmit is clicked; it may be null, in which case the subclass ignores
   * the click.
   */
  @Bindable
  protected AddBookFragment.ProxyClick mClick;

  /**
   * Parameters follow the order in which the subclass casts its bindings array slots, so both must
   * change together.
   */
  protected FragmentAddbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, EditText etCode, View topbar, TextView tvInfo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.topbar = topbar;
    this.tvInfo = tvInfo;
    this.viewLine = viewLine;
  }

  public AddBookViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(AddBookViewModel vm);

  public AddBookFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(AddBookFragment.ProxyClick click);

  public static FragmentAddbookBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates with an explicit component through inflateInternal and returns the
   * result typed as this binding.
   */
  @Deprecated
  public static FragmentAddbookBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAddbookBinding>inflateInternal(inflater, R.layout.fragment_addbook, root, attachToRoot, component);
  }

  public static FragmentAddbookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddbookBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAddbookBinding>inflateInternal(inflater, R.layout.fragment_addbook, null, false, component);
  }

  /**
   * Wraps an existing view built from this layout, using the default component.
   */
  public static FragmentAddbookBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddbookBinding bind(View view, Object component) {
    return (FragmentAddbookBinding)bind(component, view, R.layout.fragment_addbook);
  }
}
