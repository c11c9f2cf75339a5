/*
 * A route plan that connects in steps: the TCP connect, then TLS and the rest, each giving a
 * ConnectResult; isReady once connected, handleSuccess gives the connection, cancel stops it and
 * retry gives a plan to try again.
 */
package unnamed;

import okhttp3.Connection;

public interface ConnectPlan extends RoutePlan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTlsEtc();

    Connection handleSuccess();

    void cancel();

    ConnectPlan retry();
}
