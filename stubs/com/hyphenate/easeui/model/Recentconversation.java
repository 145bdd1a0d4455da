// Stands in for the Hyphenate EaseUI Recentconversation (com.hyphenate.easeui.model): an entry of
// the recent-conversation search list, sent as JSON. The app builds none, so it has no fields.
package com.hyphenate.easeui.model;

public class Recentconversation {
}
