/*
 * Holds the views of the language picker layout, found once from an inflated root: twelve radio
 * buttons, one per language, and the select button. The constructor is private, so inflate is the
 * way to build one. Each field is looked up by id, so a field whose id is missing from
 * activity_languages would be null.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.R;

/**
 * Binding of layout activity_languages, as data binding would generate it.
 */
public final class ActivityLanguagesBinding {
  private final View rootView;
  public final RadioButton eng;
  public final RadioButton hin;
  public final RadioButton span;
  public final RadioButton fren;
  public final RadioButton arbi;
  public final RadioButton beng;
  public final RadioButton rus;
  public final RadioButton port;
  public final RadioButton indo;
  public final RadioButton germ;
  public final RadioButton itli;
  public final RadioButton kore;
  public final Button select;

  private ActivityLanguagesBinding(View rootView) {
    this.rootView = rootView;
    eng = rootView.findViewById(R.id.eng);
    hin = rootView.findViewById(R.id.hin);
    span = rootView.findViewById(R.id.span);
    fren = rootView.findViewById(R.id.fren);
    arbi = rootView.findViewById(R.id.arbi);
    beng = rootView.findViewById(R.id.beng);
    rus = rootView.findViewById(R.id.rus);
    port = rootView.findViewById(R.id.port);
    indo = rootView.findViewById(R.id.indo);
    germ = rootView.findViewById(R.id.germ);
    itli = rootView.findViewById(R.id.itli);
    kore = rootView.findViewById(R.id.kore);
    select = rootView.findViewById(R.id.select);
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityLanguagesBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached and ignores its XML layout
    // parameters; the caller places it, for example through setContentView.
    return new ActivityLanguagesBinding(inflater.inflate(R.layout.activity_languages, null, false));
  }
}
