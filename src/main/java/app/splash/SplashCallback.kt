package app.splash

/**
 * What the splash agreement dialog is handed as its listener: the holder that pairs the
 * agreement helper with the splash screen's listener, read back when the user agrees.
 */
interface SplashCallback
