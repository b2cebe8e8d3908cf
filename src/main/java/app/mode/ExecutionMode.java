/*
 * Three execution modes: blocking, future-based and asynchronous.
 */
package app.mode;

public enum ExecutionMode {
    BLOCKING, FUTURE, ASYNC
}
