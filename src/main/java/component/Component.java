package component;

/** What app.provider.ComponentProvider hands out; it has none to give. */
public interface Component {
}
