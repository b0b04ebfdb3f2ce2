/*
 * Binds the layout R.layout.fragment_area to a top bar view and a ViewPager2, with no bindable
 * variables. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already built from it. Each uses DataBindingUtil's default
 * component unless one is passed, and the subclass hands the found views to the constructor, which
 * stores them in the final fields.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrolin.lessonpre.R;

public abstract class FragmentAreaBinding extends ViewDataBinding {
  @NonNull
  public final View topbar;

  @NonNull
  public final ViewPager2 vpArea;

  protected FragmentAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topbar, ViewPager2 vpArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.vpArea = vpArea;
  }

  public static FragmentAreaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the component and layout id to inflateInternal and casts the result
   * to this type.
   */
  @Deprecated
  public static FragmentAreaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAreaBinding>inflateInternal(inflater, R.layout.fragment_area, root, attachToRoot, component);
  }

  public static FragmentAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<FragmentAreaBinding>inflateInternal(inflater, R.layout.fragment_area, null, false, component);
  }

  public static FragmentAreaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for R.layout.fragment_area on the given view and casts it to this type.
   */
  @Deprecated
  public static FragmentAreaBinding bind(View view, Object component) {
    return (FragmentAreaBinding)bind(component, view, R.layout.fragment_area);
  }
}
