package app.screens

/** What a list screen shows about its read position. */
abstract class ListState
