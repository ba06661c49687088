package melmevia

/**
 * Listens to a story text's read-more control (the view keeps none).
 */
interface ReadMoreListener
