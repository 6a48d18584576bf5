// Stand-in for the Flutter engine's (a host's) description of a Dart callback.
package io.flutter.view

class FlutterCallbackInformation(@JvmField val callbackName: String?, @JvmField val callbackLibraryPath: String?)
