/*
 * Implements SystemInfo.Gpu with no members and no constructor arguments.
 */
package pellevan.shared.platform

class Gpu: SystemInfo.Gpu
