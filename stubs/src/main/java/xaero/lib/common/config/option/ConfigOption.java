// Stand-in for Xaero's config option: an id and a default value.
package xaero.lib.common.config.option;

public class ConfigOption {
    private final String id;
    private final Object defaultValue;

    public ConfigOption(String id, Object defaultValue) {
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public Object getDefaultValue() {
        return this.defaultValue;
    }
}
