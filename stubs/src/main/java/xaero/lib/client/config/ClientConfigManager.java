// Stand-in for Xaero's client config manager: reads options from a profile; the channel only names whose they are.
package xaero.lib.client.config;

import xaero.lib.common.config.channel.ConfigChannel;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.profile.ConfigProfile;

public class ClientConfigManager {
    private final ConfigProfile currentProfile;

    public ClientConfigManager(ConfigProfile currentProfile) {
        this.currentProfile = currentProfile;
    }

    public void setChannel(ConfigChannel channel) {
    }

    public Object getEffective(ConfigOption option) {
        return this.currentProfile.get(option);
    }

    public Object getEffective(ConfigProfile profile, ConfigOption option) {
        return profile.get(option);
    }
}
