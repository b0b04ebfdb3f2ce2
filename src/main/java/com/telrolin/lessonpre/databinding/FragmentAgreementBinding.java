/*
 * Binds the layout R.layout.fragment_agreement to a top bar view and a WebView, and holds no
 * bindable variables. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is given.
 * The bind overloads wrap a view already inflated from it, and a subclass passes the found views
 * to the constructor.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.R;

public abstract class FragmentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final View topbar;

  @NonNull
  public final WebView webview;

  protected FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.webview = webview;
  }

  public static FragmentAgreementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit binding component and returns the inflated layout typed
   * as this binding.
   */
  @Deprecated
  public static FragmentAgreementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, root, attachToRoot, component);
  }

  public static FragmentAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root
   * itself.
   */
  @Deprecated
  public static FragmentAgreementBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, null, false, component);
  }

  public static FragmentAgreementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for R.layout.fragment_agreement on the view and casts it to this type.
   */
  @Deprecated
  public static FragmentAgreementBinding bind(View view, Object component) {
    return (FragmentAgreementBinding)bind(component, view, R.layout.fragment_agreement);
  }
}
