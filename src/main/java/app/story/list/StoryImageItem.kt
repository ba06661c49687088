/*
 * One story image, identified by its URL, which defaults to empty.
 */
package app.story.list

class StoryImageItem(val url: String = "")
