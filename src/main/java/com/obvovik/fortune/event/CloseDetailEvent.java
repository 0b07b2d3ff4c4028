package com.obvovik.fortune.event;

public class CloseDetailEvent {
}
