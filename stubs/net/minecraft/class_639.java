package net.minecraft;

import com.google.common.net.HostAndPort;

import java.net.IDN;

/** Stand-in for Minecraft's server address: host and port, parsed by Guava's HostAndPort. */
public final class class_639 {
    private final HostAndPort hostAndPort;

    private class_639(HostAndPort hostAndPort) {
        this.hostAndPort = hostAndPort;
    }

    /** Valid when it parses, the host is not empty and IDN accepts the host. */
    public static boolean method_36224(String address) {
        try {
            String host = HostAndPort.fromString(address).getHost();
            if (host.isEmpty()) {
                return false;
            }
            IDN.toASCII(host);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Parses a valid address; the port is 25565 when none is given. */
    public static class_639 method_2950(String address) {
        return new class_639(HostAndPort.fromString(address).withDefaultPort(25565));
    }

    public String method_2952() {
        return hostAndPort.getHost();
    }

    public int method_2954() {
        return hostAndPort.getPort();
    }
}
