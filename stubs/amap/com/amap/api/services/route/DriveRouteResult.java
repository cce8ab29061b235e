/* Stand-in for the Amap DriveRouteResult: named by the route listener, never computed here. */
package com.amap.api.services.route;

public class DriveRouteResult {}
