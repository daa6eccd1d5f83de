/*
 * Runs a Runnable again and again on a Handler with a fixed delay between runs. Each message
 * carries the Runnable, and handleMessage runs it and then posts a fresh message with it after
 * taskInterval. The returned Handler keeps re-posting until its queued messages are removed, for
 * example with removeCallbacksAndMessages(null).
 */
package com.caltavik.basic.utils.common;

import android.os.Handler;
import android.os.Message;

/**
 * <pre>
 *     描述    :  循环轮询工具类
 * </pre>
 */
public class LoopUtils {


    /**
     * 延时轮询，指定一个task ,运行，并且，在前一个任务结束一定毫秒数后开启下一个任务。（该方法是无参数的方法，而且自身会无限次循环下去！！！）
     * @param taskInterval  任务之间的间隔
     * @param runnable   回调
     * @return 返回 一个轮询处理Handler
     */
    public static Handler pollingHandler(Runnable runnable,long taskInterval){
        // The no-argument Handler binds to the calling thread's Looper, so that thread must have
        // one, and the task runs on it.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Message message = Message.obtain();
                Runnable callback = (Runnable) msg.obj;
                // The task runs before the next message is posted, so the interval is counted from
                // the end of each run.
                callback.run();
                message.obj = msg.obj;
                // A new message is posted because the one being handled is recycled after
                // handleMessage returns.
                sendMessageDelayed(message,taskInterval);
            }
        };
        Message message = Message.obtain();
        message.obj = runnable;
        // The first run also waits taskInterval.
        handler.sendMessageDelayed(message,taskInterval);
        return handler;
    }

    /**
     * 延时轮询，指定一个task ,运行，并且，在前一个任务结束一定毫秒数后开启下一个任务。（该方法是无参数的方法，而且自身会无限次循环下去！！！）
     * @param preWait  第一次等待的时长  毫秒 ms
     * @param taskInterval  任务之间的间隔
     * @param runnable   回调
     * @return 返回 一个轮询应的Handler
     */
    public static Handler pollingHandler(final long preWait, Runnable runnable, final long taskInterval){
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Message message = Message.obtain();
                Runnable callback = (Runnable) msg.obj;
                callback.run();
                message.obj = msg.obj;
                sendMessageDelayed(message,taskInterval);
            }
        };
        Message message = Message.obtain();
        message.obj = runnable;
        // Only the first run waits preWait; every later run waits taskInterval.
        handler.sendMessageDelayed(message,preWait);
        return handler;
    }
}
