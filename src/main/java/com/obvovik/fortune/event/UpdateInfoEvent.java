/*
 * Empty class; it carries no values, so it signals by type alone.
 */
package com.obvovik.fortune.event;

public class UpdateInfoEvent {
}
