// Stands in for the Hyphenate IM demo's SumbitcomplaintBean (com.hyphenate.chatuidemo.model): a
// picture entry of an IM complaint, sent as JSON. The app builds none, so it has no fields.
package com.hyphenate.chatuidemo.model;

public class SumbitcomplaintBean {
}
