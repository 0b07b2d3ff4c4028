/*
 * Carries no data; an instance signals only through its type.
 */
package com.obvovik.fortune.event;

public class ExitEvent {
}
