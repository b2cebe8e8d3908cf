package logging;

import android.util.Log;

import logging.console.ConsoleLogger;

/** Records exceptions the app catches and goes on from, through the console logger. */
public class ExceptionLogger implements Logger {

    private static final ExceptionLogger INSTANCE = new ExceptionLogger();

    public static ExceptionLogger getInstance() {
        return INSTANCE;
    }

    public void log(Throwable e) {
        ConsoleLogger.log(Log.getStackTraceString(e));
    }
}
