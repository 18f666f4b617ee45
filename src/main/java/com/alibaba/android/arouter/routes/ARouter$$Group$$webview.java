/*
 * Adds two activity routes of the "webview" group to the caller's map from path to RouteMeta,
 * using the same argument pattern as the other route groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelvenia.module.webview.ui.activity.NoTitleWebViewActivity;
import com.pelvenia.module.webview.ui.activity.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webview/activity/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/webview/activity/webviewactivity", "webview", null, -1, Integer.MIN_VALUE));
    // The key says "WebViewNoTitleActivity" while the class is NoTitleWebViewActivity, so the path
    // must be matched exactly as registered.
    atlas.put("/webview/activity/WebViewNoTitleActivity", RouteMeta.build(RouteType.ACTIVITY, NoTitleWebViewActivity.class, "/webview/activity/webviewnotitleactivity", "webview", null, -1, Integer.MIN_VALUE));
  }
}
