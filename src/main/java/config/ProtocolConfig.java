package config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the one-key login SDK learned about the carrier: the masked number, the carrier name and
 * the carrier's protocol, plus the SDK's init and token request states.
 */
public final class ProtocolConfig {
    /** The masked phone number of the SIM. */
    public static volatile String number = "";

    /** The carrier the number belongs to. */
    public static volatile String telecom = "";

    /** Name and address of the carrier's service protocol. */
    public static volatile String protocolName = "";

    public static volatile String protocolUrl = "";

    /** Whether the device identifier may be read. */
    public static volatile boolean enabled = false;

    /** 0 before init, then the state the init reached. */
    public static final AtomicInteger initState = new AtomicInteger(0);

    /** 0 while no token request is running. */
    public static final AtomicInteger requestState = new AtomicInteger(0);

    private ProtocolConfig() {
    }
}
