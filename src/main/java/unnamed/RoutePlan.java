/*
 * A plan for reaching a route; a ConnectResult names the plan it came from and the plan to try
 * next.
 */
package unnamed;

public interface RoutePlan {
}
