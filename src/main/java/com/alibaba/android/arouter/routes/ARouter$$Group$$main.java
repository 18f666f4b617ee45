/*
 * Registers ten activity routes of the "main" group into a caller-supplied map from path string to
 * RouteMeta, so that a router can turn a path such as "/main/activity/LoginActivity" into the
 * activity class to start. The caller owns the atlas map and fills it by calling loadInto. Each
 * key keeps its mixed case, while the path stored inside RouteMeta is the lowercase form of that
 * key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelvenia.module.main.activity.GuideActivity;
import com.pelvenia.module.main.activity.LoginActivity;
import com.pelvenia.module.main.activity.MainNav2Activity;
import com.pelvenia.module.main.activity.MainNav3Activity;
import com.pelvenia.module.main.activity.MainNavActivity;
import com.pelvenia.module.main.activity.PlayVideoActivity;
import com.pelvenia.module.main.activity.RegisterActivity;
import com.pelvenia.module.main.activity.SelectPictureActivity;
import com.pelvenia.module.main.activity.UploadActivity;
import com.pelvenia.module.main.ai.AiActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Map.put replaces any existing value, so a second call rewrites the same ten keys, and any
   * route already stored under one of these paths is overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes null for the parameter-type map, -1 for priority and Integer.MIN_VALUE
    // for extra.
    atlas.put("/main/activity/AiActivity", RouteMeta.build(RouteType.ACTIVITY, AiActivity.class, "/main/activity/aiactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/main/activity/guideactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/activity/loginactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/MainNavActivity", RouteMeta.build(RouteType.ACTIVITY, MainNavActivity.class, "/main/activity/mainnavactivity", "main", null, -1, Integer.MIN_VALUE));
    // The key ends in "MainNavActivity2" but the class is MainNav2Activity, so callers must use
    // the key exactly as written here rather than derive it from the class name.
    atlas.put("/main/activity/MainNavActivity2", RouteMeta.build(RouteType.ACTIVITY, MainNav2Activity.class, "/main/activity/mainnavactivity2", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/MainNavActivity3", RouteMeta.build(RouteType.ACTIVITY, MainNav3Activity.class, "/main/activity/mainnavactivity3", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/PlayVideoActivity", RouteMeta.build(RouteType.ACTIVITY, PlayVideoActivity.class, "/main/activity/playvideoactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/main/activity/registeractivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/SelectPictureActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPictureActivity.class, "/main/activity/selectpictureactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/UploadActivity", RouteMeta.build(RouteType.ACTIVITY, UploadActivity.class, "/main/activity/uploadactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
