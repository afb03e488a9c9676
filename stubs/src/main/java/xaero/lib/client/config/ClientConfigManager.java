// Stand-in for Xaero's client config manager: serves one channel's values from a profile.
package xaero.lib.client.config;

import xaero.lib.common.config.channel.ConfigChannel;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.profile.ConfigProfile;

public class ClientConfigManager {
    private final ConfigProfile currentProfile;
    private ConfigChannel channel;

    public ClientConfigManager(ConfigProfile currentProfile) {
        this.currentProfile = currentProfile;
    }

    public void setChannel(ConfigChannel channel) {
        this.channel = channel;
    }

    public Object getEffective(ConfigOption option) {
        return this.currentProfile.get(option);
    }

    public Object getEffective(ConfigProfile profile, ConfigOption option) {
        return profile.get(option);
    }
}
