/*
 * Keeps one started HandlerThread per string id for the life of the process and hands out Handlers
 * bound to its looper, so work posted under the same id runs in order on one thread.
 */
package com.netease.neliveplayer.util.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

/**
* 复用HandlerThread中的子线程
*/
public final class HandlerThreadPool
{

	public static HandlerThreadPool instance;

	public static synchronized HandlerThreadPool getInstance()
	{

		if (instance == null)
		{
			instance = new HandlerThreadPool();
		}

		return instance;

	}

	/**
	 * Threads are added but never removed or quit here, so each id's thread stays alive.
	 */
	public final HashMap<String, HandlerThread> threads = new HashMap<String, HandlerThread>();

	/**
	 * 根据ID获取一个Handler线程
	 */
	public final HandlerThread getThread(String id)
	{
		HandlerThread result = null;
		// Locking the map makes lookup and creation one step, so two callers with the same id get
		// the same thread.
		synchronized (this.threads)
		{
			result = this.threads.get(id);
			if (result == null)
			{
				result = new HandlerThread(threadName(id));
				result.start();
				this.threads.put(id, result);
			}
		}
		return result;
	}

	/**
	 * 子线程名称
	 */
	public final static String threadName(String id)
	{
		// Example: null and empty both give HT-Default and "net" gives HT-net, though null and
		// empty remain separate map keys.
		return "HT-" + (TextUtils.isEmpty(id) ? "Default" : id);
	}

	/**
	 * 指定一个Handler
	 */
	public final Handler getHandler(String id)
	{
		// Each call returns a new Handler, but all Handlers for one id share that thread's looper.
		return new Handler(this.getThread(id).getLooper());
	}

}
