// Stand-in for a third-party SDK whose classes were renamed away ("censor.CensorManager"):
// App.onCreate only starts it, and nothing in the app shows what it does, so starting does nothing.
package censor;

public class CensorManager {
    public static void init() {
    }
}
