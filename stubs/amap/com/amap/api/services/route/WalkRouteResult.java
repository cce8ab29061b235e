/* Stand-in for the Amap WalkRouteResult: named by the route listener, never computed here. */
package com.amap.api.services.route;

public class WalkRouteResult {}
