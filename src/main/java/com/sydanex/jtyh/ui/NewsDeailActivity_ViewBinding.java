/*
 * Finds the five views NewsDeailActivity marks with @BindView, including a WebView of the same
 * class the activity declares, and stores them in its fields; unbind nulls them again. The
 * single-argument constructor searches the window's decor view, so it needs the content view to be
 * set first. Each missing id or mismatched class throws an IllegalStateException naming the field.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class NewsDeailActivity_ViewBinding implements Unbinder {
  private NewsDeailActivity target;

  public NewsDeailActivity_ViewBinding(NewsDeailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDeailActivity_ViewBinding(NewsDeailActivity target, View source) {
    this.target = target;

    target.newsTop = Utils.findRequiredViewAsType(source, R.id.news_top, "field 'newsTop'", CustomTopView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.butomView = Utils.findRequiredViewAsType(source, R.id.butom_view, "field 'butomView'", CustomButtomView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    NewsDeailActivity target = this.target;
    // Calling unbind twice throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTop = null;
    target.title = null;
    target.date = null;
    target.butomView = null;
    target.webView = null;
  }
}
