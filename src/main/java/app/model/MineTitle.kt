package app.model

/** The header row of the mine list. */
class MineTitle
