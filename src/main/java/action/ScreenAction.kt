package action

/** Something the user did on a screen, handed to the screen's [screen.ScreenController]. */
interface ScreenAction
