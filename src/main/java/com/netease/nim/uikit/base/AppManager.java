/*
 * Tracks activities and fragments in two static stacks, with the most recently added entry on top,
 * and finishes activities on request. Entries appear only through addActivity and addFragment.
 * They leave only through the remove methods or finishAllActivity, so callers must pair adds and
 * removes with their own lifecycle. Each stack stays null until its first add, and the query
 * methods then return null or false.
 */
package com.netease.nim.uikit.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Stack;

public class AppManager {
	private static Stack<Activity> activityStack;
	private static Stack<Fragment> fragmentStack;
	private static AppManager instance;

	public static AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	/**
	 * Returns the last added activity, which may already be finishing if it was never removed.
	 */
	public Activity currentActivity() {
		try {
			if (activityStack != null && !activityStack.isEmpty()) {
				return activityStack.lastElement();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

	public boolean isActivity() {
		if (activityStack != null) {
			return !activityStack.isEmpty();
		}
		return false;
	}

	public boolean isFragment() {
		if (fragmentStack != null) {
			return !fragmentStack.isEmpty();
		}
		return false;
	}

	public Fragment currentFragment() {
		if (fragmentStack != null && !fragmentStack.isEmpty()) {
			return fragmentStack.lastElement();
		}
		return null;
	}

	public void finishActivity() {
		// Requires a prior addActivity and a non-empty stack, or the null stack or lastElement
		// throws.
		Activity activity = activityStack.lastElement();
		finishActivity(activity);
	}

	public void finishActivity(Activity activity) {
		// Activities already finishing are skipped, and finishing does not remove an activity from
		// the stack.
		if (activity != null && !activity.isFinishing()) {
			activity.finish();
		}
	}

	/**
	 * Only the first activity of exactly that class, counted from the bottom of the stack, is
	 * finished.
	 */
	public void finishActivity(Class<?> cls) {
		if (activityStack != null) {
			for (Activity activity : activityStack) {
				if (activity.getClass().equals(cls)) {
					finishActivity(activity);
					return;
				}
			}
		}
	}

	public void finishAllActivity() {
		if (activityStack != null) {
			// Index iteration works because finishActivity leaves the stack unchanged; clear then
			// drops every entry at once.
			for (int i = 0, size = activityStack.size(); i < size; i++) {
				if (null != activityStack.get(i)) {
					finishActivity(activityStack.get(i));
				}
			}
			activityStack.clear();
		}
	}

	public void AppExit() {
		try {
			finishAllActivity();
		} catch (Exception e) {
			// If finishing throws, the stack is still emptied so it holds no references to
			// finished activities.
			if (activityStack != null) {
				activityStack.clear();
			}
			e.printStackTrace();
		}
	}

	public Activity getActivity(Class<?> cls) {
		if (activityStack != null) {
			for (Activity activity : activityStack) {
				if (activity.getClass().equals(cls)) {
					return activity;
				}
			}
		}
		return null;
	}

	public Activity getPenultimateActivity() {
		if (activityStack != null && activityStack.size() >= 2) {
			// Example: for a stack [A, B, C], size is 3 and the index is 1, so B is returned.
			return activityStack.get(activityStack.size() - 2);
		}
		return null;
	}

	private AppManager() {
	}

	/**
	 * Returns the live stack itself, which is null before the first addActivity.
	 */
	public static Stack<Activity> getActivityStack() {
		return activityStack;
	}
	public void addActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<>();
		}
		activityStack.add(activity);
	}
	public static Stack<Fragment> getFragmentStack() { return fragmentStack; }
	public void addFragment(Fragment fragment) {
		if (fragmentStack == null) {
			fragmentStack = new Stack<>();
		}
		fragmentStack.add(fragment);
	}
	public void removeActivity(Activity activity) {
		// Requires addActivity to have been called first, because the stack is null until then.
		if(activity != null)
			activityStack.remove(activity);
	}
	public void removeFragment(Fragment fragment) {
		// Requires addFragment to have been called first, because the stack is null until then.
		if(fragment != null)
			fragmentStack.remove(fragment);
	}
}
