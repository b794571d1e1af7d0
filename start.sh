#!/usr/bin/env bash
# Starts the mod as the game would: the loader stand-in's client launch (mixins applied by the
# agent, entrypoints run), then the stand-in game. `./start.sh --carved` adds the carved stand-in.
set -euo pipefail
cd "$(dirname "$0")"
if [ ! -f mod/target/classpath.txt ] || [ ! -f stubs/target/stubs.jar ]; then
    mvn -q -B -DskipTests package
fi
cp="mod/target/classes:$(cat mod/target/classpath.txt)"
if [ "${1:-}" = "--carved" ]; then
    cp="$cp:stubs/carved"
fi
exec java -javaagent:stubs/target/stubs.jar -cp "$cp" net.fabricmc.loader.impl.Launch
