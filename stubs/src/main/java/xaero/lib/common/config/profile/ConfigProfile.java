// Stand-in for Xaero's config profile: the values a player set.
package xaero.lib.common.config.profile;

import java.util.HashMap;
import java.util.Map;

import xaero.lib.common.config.option.ConfigOption;

public class ConfigProfile {
    private final Map<ConfigOption, Object> values = new HashMap<>();

    public void set(ConfigOption option, Object value) {
        this.values.put(option, value);
    }

    public Object get(ConfigOption option) {
        return this.values.getOrDefault(option, option.getDefaultValue());
    }
}
