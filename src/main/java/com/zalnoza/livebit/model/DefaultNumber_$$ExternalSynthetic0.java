/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalnoza.livebit.model;

public class DefaultNumber_$$ExternalSynthetic0 {}
