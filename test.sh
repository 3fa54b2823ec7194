#!/usr/bin/env bash
# Builds every module and runs all the tests: makes the test PKI (stubs/pki.sh), installs, sets up
# and starts the VOMS server that securitymanager's tests ask (stubs/voms-server.sh, as root), then
# runs Maven.
set -euo pipefail
cd "$(dirname "$0")"
bash stubs/pki.sh
bash stubs/voms-server.sh
mvn -B install
