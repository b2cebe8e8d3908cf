// Stand-in for a third-party SDK whose classes were renamed away ("sdk.BookService"): App.onCreate
// only turns its logging off, and nothing shows which SDK it was, so this keeps just that switch.
package sdk;

public class BookService {
    private static final BookService INSTANCE = new BookService();
    private final Config config = new Config();

    public static BookService getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private boolean logEnabled = true;

        public void setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
        }
    }
}
