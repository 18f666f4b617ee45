/*
 * Maps named permission groups to Android runtime permissions, checks them, and asks the system
 * only when something is missing. permission() is the entry point. A full grant calls back at
 * once. Otherwise an optional explanation dialog comes first, then request() adds a
 * PermissionFragment whose launcher asks the system. The fragment's onResult removes the fragment
 * and passes the answer to handleResult, which sorts it into a grant, a plain denial or a
 * permanent refusal; a permanent refusal leads to a second dialog that can open the app's settings
 * page. The state of each request travels in the fragment's fields, and the class itself keeps
 * only constants.
 */
package com.pelvenia.lib.permission.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvenia.lib.permission.R;
import com.pelvenia.lib.permission.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Asks for the Android permissions behind the permission groups named "MDroidS.permission-group.*"
 * and reports the answer. With explanations, one text per group keyed by the group name, they are
 * shown first. Granted: onGranted. Refused: onDenied. Refused for good: a dialog that offers the
 * app's settings page, onSetting when the user goes there and onDenied when not.
 * The activity must be a FragmentActivity: the system's answer comes back to a fragment without
 * a view that is added for the request and removed after it.
 */
public class PermissionManager {
    /**
     * Callers pass these group names, and the explanation map is keyed by them. toPermissions and
     * nameOf both switch on the same values, so a new group needs a case in each.
     */
    private static final String GROUP_LOCATION = "MDroidS.permission-group.LOCATION";
    private static final String GROUP_PHONE = "MDroidS.permission-group.PHONE";
    private static final String GROUP_STORAGE = "MDroidS.permission-group.STORAGE";
    private static final String GROUP_PHONE_STATE = "MDroidS.permission-group.PHONESTATE";
    private static final String GROUP_CAMERA = "MDroidS.permission-group.CAMERA";
    private static final String GROUP_MICROPHONE = "MDroidS.permission-group.MICROPHONE";

    /**
     * At most one of these runs per permission() call. onSetting runs as soon as the settings page
     * has been started.
     */
    public interface OnPermissionGrantCallback {
        void onGranted();

        void onDenied();

        void onSetting();
    }

    /**
     * Groups may repeat or hold unknown names, and an unknown name adds no permission. The map may
     * be null or lack some groups; those groups are then requested without a text.
     */
    public static void permission(Activity activity, @Nullable Map<String, String> explains,
                                  OnPermissionGrantCallback callback, String... groups) {
        String[] permissions = toPermissions(groups);
        // With no permissions at all, for example only unknown groups, isGranted finds nothing to
        // reject, and onGranted runs without any dialog or request.
        if (isGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        // This is null for a null map and empty when no group has a text; both skip the
        // explanation dialog, and its refuse button reports onDenied without asking the system.
        String explain = explainOf(explains, groups);
        if (TextUtils.isEmpty(explain)) {
            request(activity, permissions, groups, callback);
            return;
        }
        //先说明用途，允许后再向系统申请
        showDialog(activity, activity.getString(R.string.dialog_permission_title), explain,
                activity.getString(R.string.dialog_permission_refuse),
                activity.getString(R.string.dialog_permission_allow),
                callback::onDenied,
                () -> request(activity, permissions, groups, callback));
    }

    /**
     * A LinkedHashSet drops repeats and keeps first-seen order. For example, LOCATION, CAMERA,
     * LOCATION gives fine location, coarse location, camera.
     */
    private static String[] toPermissions(String... groups) {
        Set<String> permissions = new LinkedHashSet<>();
        for (String group : groups) {
            switch (group) {
                case GROUP_LOCATION:
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    break;
                case GROUP_PHONE:
                    permissions.add(Manifest.permission.CALL_PHONE);
                    break;
                case GROUP_STORAGE:
                    // Android 13 asks for pictures instead of storage; from 11 on writing needs no
                    // permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        // Android 12 gets only the read permission, while Android 10 gets read and
                        // write.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                    break;
                case GROUP_PHONE_STATE:
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                    break;
                case GROUP_CAMERA:
                    permissions.add(Manifest.permission.CAMERA);
                    break;
                case GROUP_MICROPHONE:
                    permissions.add(Manifest.permission.RECORD_AUDIO);
                    break;
                default:
                    break;
            }
        }
        // The array is empty when none of the groups is known.
        return permissions.toArray(new String[0]);
    }

    /**
     * Gives the display name used in the settings prompt; an unknown group is shown as its raw
     * string.
     */
    private static String nameOf(String group) {
        switch (group) {
            case GROUP_LOCATION:
                return "位置";
            case GROUP_PHONE:
                return "电话";
            case GROUP_STORAGE:
                return "存储";
            case GROUP_PHONE_STATE:
                return "手机信息";
            case GROUP_CAMERA:
                return "相机";
            case GROUP_MICROPHONE:
                return "麦克风";
            default:
                return group;
        }
    }

    /**
     * A single missing grant makes the whole set count as not granted.
     */
    private static boolean isGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // The explanations of the requested groups, one a line, in the order of the groups.
    private static String explainOf(@Nullable Map<String, String> explains, String... groups) {
        // Groups without a text add no line, so two texts among three groups give two lines.
        if (explains == null) {
            return null;
        }
        List<String> lines = new ArrayList<>();
        for (String group : groups) {
            String explain = explains.get(group);
            if (!TextUtils.isEmpty(explain)) {
                lines.add(explain);
            }
        }
        return TextUtils.join("\n", lines);
    }

    /**
     * The arguments are handed over through fields, not a Bundle, so only this fragment instance
     * holds them.
     */
    private static void request(Activity activity, String[] permissions, String[] groups,
                                OnPermissionGrantCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.groups = groups;
        fragment.callback = callback;
        // Not commitNow: callers ask from within a fragment transaction (a page's onViewCreated).
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commit();
    }

    /**
     * result maps each permission that was asked for to whether it was granted.
     */
    private static void handleResult(Activity activity, String[] groups, Map<String, Boolean> result,
                                     OnPermissionGrantCallback callback) {
        // An empty answer means the request was interrupted.
        if (result.isEmpty()) {
            callback.onDenied();
            return;
        }
        // Refused entries are checked in map order. The first one for which the system would still
        // show a rationale ends the method with onDenied, even if an earlier entry was refused for
        // good.
        boolean refusedForGood = false;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                continue;
            }
            // After a refusal the system offers a rationale unless the user chose not to be asked
            // again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey())) {
                callback.onDenied();
                return;
            }
            refusedForGood = true;
        }
        // Nothing was refused, so every entry was true.
        if (!refusedForGood) {
            callback.onGranted();
            return;
        }
        // The names cover all requested groups, not only the refused ones. With CAMERA and
        // MICROPHONE requested and only the camera refused for good, the message still names both.
        List<String> names = new ArrayList<>();
        for (String group : groups) {
            names.add(nameOf(group));
        }
        //已永久拒绝：提示去设置页手动开启
        showDialog(activity, activity.getString(R.string.dialog_permission_title),
                activity.getString(R.string.dialog_permission_remind_prefix)
                        + TextUtils.join("、", names)
                        + activity.getString(R.string.dialog_permission_remind_suffix),
                activity.getString(R.string.dialog_btn_cancel),
                activity.getString(R.string.dialog_btn_confirm),
                callback::onDenied,
                () -> {
                    // Opens this app's own details page in the system settings, identified by a
                    // package URI.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    // This runs right after the settings page starts, not when the user returns,
                    // so it carries no grant result.
                    callback.onSetting();
                });
    }

    // Only the buttons close the dialog; each runs its action after closing it.
    private static void showDialog(Activity activity, String title, String content, String left,
                                   String right, Runnable onLeft, Runnable onRight) {
        BaseDialog dialog = new BaseDialog(activity);
        // Inflated without a parent; the dialog receives the view through show.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_common_view, null);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(content);
        TextView leftView = view.findViewById(R.id.rtv_left);
        TextView rightView = view.findViewById(R.id.rtv_right);
        leftView.setText(left);
        rightView.setText(right);
        leftView.setOnClickListener(v -> {
            dialog.dismiss();
            onLeft.run();
        });
        rightView.setOnClickListener(v -> {
            dialog.dismiss();
            onRight.run();
        });
        dialog.setCancelable(false);
        dialog.show(view);
    }

    /**
     * Carries one request to the system and its answer back. Recreated by the system after the
     * activity was, it has no callback and only removes itself.
     */
    public static class PermissionFragment extends Fragment {
        /**
         * Registered in a field initializer, so registration happens during construction, before
         * the fragment is created, as the activity result API requires.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        /**
         * The three fields are set by request() before the fragment is added. A fragment the
         * system recreates gets none of them, which is why onCreate and onResult check for null.
         */
        private String[] permissions;
        private String[] groups;
        private OnPermissionGrantCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // savedInstanceState is null only on the first creation, so the system prompt is
            // launched once and not again after recreation.
            if (savedInstanceState == null && permissions != null) {
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            // Read while the fragment is still attached, before its removal is scheduled.
            Activity activity = requireActivity();
            // commitAllowingStateLoss does not throw if the activity has already saved its state
            // when the answer arrives.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                handleResult(activity, groups, result, callback);
            }
        }
    }
}
