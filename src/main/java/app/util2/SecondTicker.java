/*
 * Runs one TimerTask every second on a dedicated Timer thread, starting after delay milliseconds,
 * and formats epoch milliseconds as a local date-time string.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public final class SecondTicker {

    public long delay=0; //延时
    public final TimerTask task;//定时执行
    public Timer timer = null;

    public SecondTicker(TimerTask task) {
        this.delay = 0;
        this.task = task;
        this.delay = 0;
        if (timer == null){
            timer = new Timer();
        }
    }

    public static String formatTime(long millisecond){
        Date date = new Date(millisecond);
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public final void start(){
        // A Timer cannot be reused after cancel, and a task cannot be scheduled twice, so start
        // works once per instance; a second call throws IllegalStateException.
        timer.schedule(task, delay, 1000);
    }

    public final void cancel(){
        if (timer !=null){
            timer.cancel();
            if (task !=null){
                task.cancel();
            }
        }
    }
}
