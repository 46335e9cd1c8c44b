/*
 * Creates the WIC once per controller when the foreground service runs this task. If the call
 * state is 0 (idle) it logs and stops; otherwise it shows the WIC as an overlay added to the
 * window manager, as an activity started after a delay, or not at all when the config allows
 * neither. It then makes an existing hidden container visible, sends shown stats, marks the
 * controller created and flushes stats when overlays are allowed.
 */
package i.h.service;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.applovin.DebugLog;
import ads.applovin.InvestigationLogger;
import ads.applovin.StatsInitializer;
import ads.applovin.WicGlobalLayoutListener;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.receivers.ForegroundService;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.wic.WICController$ActivityWicTask;
import com.calldorado.ui.wic.WICController$ShowRunnable;
import com.calldorado.ui.wic.WicGestureListener;
import com.calldorado.ui.wic.WicLayoutBase;
import com.calldorado.ui.wic.WicLayoutBase$SwipeListener;

import java.util.Timer;

public final class WicStartTask implements Runnable {

	public final ForegroundService service;

	public WicStartTask(ForegroundService foregroundService) {
		this.service = foregroundService;
	}

	@Override
	public final void run() {
		ForegroundService foregroundService = this.service;
		WICController controller = foregroundService.wicController;
		Context context = foregroundService.context;
		// Only a controller not yet created is touched; its context and closed flag are reset on
		// each such attempt.
		if (!controller.created) {
			controller.context = context;
			controller.closed = false;
			CalldoradoApplication application = CalldoradoApplication.getInstance(context);
			Configs configs = CalldoradoApplication.getInstance(context.getApplicationContext()).configs;
			InvestigationLogger.log(context, "INVESTIGATION_KEY_WIC_STARTED");
			// Posted before the idle check, so it runs even when no WIC is created.
			controller.handler.post(new WICController$ShowRunnable(controller));
			DebugLog.d("INCOMING: WICController", context.getPackageName());
			// created stays false on this path, so a later run can still build the WIC.
			if (application.callState().getState() == 0) {
				DebugLog.w("WICController", "Phone State is IDLE! Not creating the WIC!");
			} else {
				boolean shown;
				// Overlay mode is checked first, so it wins when both overlay and activity WIC are
				// allowed.
				if (configs.clientConfig().useOverlayWic(context)) {
					DebugLog.d("WICController", "using overlay wic");
					controller.overlayMode = true;
					WicLayoutBase layout = new WicLayoutBase(context, controller, true);
					controller.layoutBase = layout;
					DebugLog.d("WicLayoutBase", "useOldWic()");
					layout.oldWic = true;
					DebugLog.d("WicLayoutBase", "addWicToWindowManager()");
					// The container wraps its content in both directions; the width and height are
					// set again on the params object it now holds.
					layout.container.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					layout.container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
					layout.container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
					layout.container.addView(layout.controller.rootView);
					// Each add failure is logged and swallowed. The gesture and layout listeners
					// are still attached, but shown is true only when the window manager took the
					// container, which then has a parent.
					try {
						layout.windowManager.addView(layout.container, layout.layoutParams);
						DebugLog.d("WicLayoutBase", "addWicToWindowManager: " + layout.layoutParams);
						DebugLog.i("WicLayoutBase", "Adding wic to wicWm on M");
					} catch (IllegalStateException e) {
						e.printStackTrace();
						DebugLog.d("WicLayoutBase", "WIC already added to wicWm", e);
					} catch (WindowManager.BadTokenException e) {
						e.printStackTrace();
						DebugLog.d("WicLayoutBase", "WindowManager BadToken exception", e);
					} catch (SecurityException e) {
						e.printStackTrace();
						DebugLog.d("WicLayoutBase",
								"Bugged or custom android device. Device reports that we have Overlay permission, but crashes if we make use of the permission",
								e);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The gesture detector feeds swipes from the root view into the layout's swipe
					// listener; the global layout listener gets the detector, window manager,
					// params and container along with the observer it is registered on.
					GestureDetector detector = new GestureDetector(layout.context,
							new WicGestureListener(layout.context, layout.controller.rootView, new WicLayoutBase$SwipeListener(layout)));
					ViewTreeObserver viewTreeObserver = layout.controller.rootView.getViewTreeObserver();
					viewTreeObserver.addOnGlobalLayoutListener(new WicGlobalLayoutListener(layout.context, detector,
							layout.windowManager, layout.layoutParams, layout.container, layout, layout.positionListener, true,
							viewTreeObserver));
					shown = layout.container.getParent() != null;
				} else if (!configs.clientConfig().useActivityWic(context)) {
					DebugLog.d("WICController", "WIC not configured to display from the server ");
					shown = false;
				} else {
					DebugLog.d("WICController", "using activity wic");
					controller.layoutBase = new WicLayoutBase(context, controller, false);
					DebugLog.d("WICController", "startActivityWic()");
					Context wicContext = controller.context;
					if (wicContext == null) {
						DebugLog.e("WICController", "no wic, null context - isSecondWic = false");
					} else {
						controller.overlayMode = false;
						// enableWicStats is written false with commit, which writes synchronously
						// before the timer is set.
						PreferenceManager.getDefaultSharedPreferences(wicContext).edit().putBoolean("enableWicStats", false)
								.commit();
						int delay;
						// The screen is only checked for incoming calls; any other call always
						// uses activityWicDelay.
						if (application.callState().isIncoming()) {
							// A locked or switched-off screen uses its own delay
							Context screenContext = controller.context;
							KeyguardManager keyguardManager = (KeyguardManager) screenContext.getSystemService(Context.KEYGUARD_SERVICE);
							// A missing KeyguardManager counts as unlocked and a missing
							// PowerManager as interactive.
							boolean locked = keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();
							PowerManager powerManager = (PowerManager) screenContext.getSystemService(Context.POWER_SERVICE);
							if ((powerManager != null && !powerManager.isInteractive()) || locked) {
								delay = application.configs.clientConfig().lockedScreenDelay;
							} else {
								delay = application.configs.clientConfig().activityWicDelay;
							}
						} else {
							delay = application.configs.clientConfig().activityWicDelay;
						}
						DebugLog.d("WICController", "startActivityWic - isSecondWic = false");
						WICController$ActivityWicTask task = new WICController$ActivityWicTask(controller, false);
						// The delay is in milliseconds, as Timer.schedule takes it, and each start
						// makes a new Timer with its own thread.
						new Timer().schedule(task, delay);
					}
					// The activity path counts as shown once reached, before the delayed task has
					// run.
					shown = true;
				}
				WicLayoutBase layoutBase = controller.layoutBase;
				// Forces the container visible when it exists but is not currently shown.
				if (layoutBase != null && layoutBase.getContainer() != null) {
					DebugLog.d("WICController", "containerLl view is not null");
					if (!controller.layoutBase.getContainer().isShown()) {
						DebugLog.d("WICController", "containerLl view is not null 2222");
						controller.layoutBase.getContainer().setVisibility(View.VISIBLE);
					}
				}
				// Variant 1 adds wic_c_shown and variant 2 adds wic_d_shown; wic_a_shown is sent
				// for every shown WIC, so those variants send two events.
				if (shown) {
					if (app.common.stats.variant.VariantHelper.getVariant(context) == 1) {
						StatsReceiver.sendWicEvent(context, "wic_c_shown");
					}
					if (app.common.stats.variant.VariantHelper.getVariant(context) == 2) {
						StatsReceiver.sendWicEvent(context, "wic_d_shown");
					}
					StatsReceiver.sendWicEvent(context, "wic_a_shown");
				}
				// Marked created whether or not the WIC was shown, so a run after a failed overlay
				// add does not build it again.
				controller.created = true;
				StatsInitializer.init(context.getApplicationContext());
				// Below Android Q events are always flushed; from Q on only with the overlay
				// permission, e.g. a device on API 29 without it skips the flush.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context)) {
					StatsReceiver.flushEvents(context);
				}
				InvestigationLogger.log(context, "INVESTIGATION_KEY_WIC_CREATED");
			}
		}
	}
}
